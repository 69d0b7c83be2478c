/*
 * ContentPresenter subclass that holds a single AlternatePresenterContent, fixed once at
 * construction.
 */
package app.view;

public final class ContentPresenterC extends ContentPresenter {

    public final AlternatePresenterContent content;

    public ContentPresenterC(AlternatePresenterContent content) {
        this.content = content;
    }

}
