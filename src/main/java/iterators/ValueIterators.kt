package iterators

// The stdlib's iterators over unboxed values.
typealias IntValueIterator = IntIterator

typealias LongValueIterator = LongIterator
