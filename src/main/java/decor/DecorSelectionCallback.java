package decor;

/** What CustomDrawView tells its owner about its items. */
public interface DecorSelectionCallback {
    /** An item was added (and selected). */
    void onAddDecor();

    /** The selected item at index was tapped again: edit it. */
    void onEditDecor(int index);

    /** A touch outside every item dropped the selection of the item at index. */
    void onDeselect(int index);

    /** The last item was removed. */
    void onDecorCleared();
}
