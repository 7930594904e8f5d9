package adapters

typealias ImageAdapter = app.adapter.ImageAdapter
