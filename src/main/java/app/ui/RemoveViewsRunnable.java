/*
 * Empties the fragment's banner container. It is posted to the UI thread by WebBannerAdListener,
 * because views may only be changed on that thread.
 */
package app.ui;

public final class RemoveViewsRunnable implements Runnable {
    public final WebBannerAdListener listener;

    public RemoveViewsRunnable(WebBannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.fragment.binding.bannerContainer.removeAllViews();
    }
}
