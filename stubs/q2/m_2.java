// Stand-in for Google data-transport's EventInternal (shrunk name) that first-commit code names as a
// type only.
package q2;

public abstract class m_2 {
}
