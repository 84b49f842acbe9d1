/*
 * Receives downloaded image bytes for one PrinterManager cache key. A failure reports the key
 * through onImageFailed. A success stores the bytes in statusMap under that key and calls
 * PrinterManager.printImage for it.
 */
package app.print;

public class ImageDownloadCallback implements PrinterManager.PrinterDataCallback {
    public final PrinterManager owner;
    public final String cacheKey;

    public ImageDownloadCallback(PrinterManager manager, String cacheKey) {
        this.owner = manager;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onFail(Throwable e) {
        owner.onImageFailed(cacheKey, true);
    }

    @Override
    public void onSuccess(byte[] bArr) {
        // This check must come before the put below, because after that put the entry is no longer
        // null.
        if (owner.statusMap.get(cacheKey) == null)
            owner.setImageStatus(cacheKey, 1);

        owner.statusMap.put(cacheKey, bArr);
        PrinterManager.printImage(owner, cacheKey, false, true);
    }
}
