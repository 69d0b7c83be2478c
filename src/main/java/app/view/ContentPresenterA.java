/*
 * ContentPresenter subclass that holds one PresenterContent, fixed at construction.
 */
package app.view;

public final class ContentPresenterA extends ContentPresenter {

    public final PresenterContent content;

    public ContentPresenterA(PresenterContent content) {
        this.content = content;
    }

}
