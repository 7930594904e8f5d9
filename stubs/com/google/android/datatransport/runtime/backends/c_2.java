// Stand-in for Google data-transport's BackendResponse (shrunk name) that first-commit code names
// as a type only.
package com.google.android.datatransport.runtime.backends;

public abstract class c_2 {
}
