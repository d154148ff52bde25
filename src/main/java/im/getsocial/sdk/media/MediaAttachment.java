/*
 * Holds an image or a video url: each factory sets one and leaves the other null, and the
 * converter reads both fields directly.
 */
package im.getsocial.sdk.media;

public final class MediaAttachment {

    final String imageUrl;
    final String videoUrl;

    private MediaAttachment(String imageUrl, String videoUrl) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public static MediaAttachment imageUrl(String url) {
        return new MediaAttachment(url, null);
    }

    public static MediaAttachment videoUrl(String url) {
        return new MediaAttachment(null, url);
    }
}
