/*
 * ContentSlot subclass that holds one SlotContent, fixed at construction.
 */
package app.view;

public final class ContentPresenterB extends ContentSlot {

    public final SlotContent content;

    public ContentPresenterB(SlotContent content) {
        this.content = content;
    }

}
