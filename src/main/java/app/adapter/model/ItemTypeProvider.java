package app.adapter.model;

/**
 * Interface for dispatching the item type to item view.
 */
public interface ItemTypeProvider {
    /**
     * Returns the view type of this item.
     */
    int getItemType();
}
