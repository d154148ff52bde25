package im.getsocial.sdk.media;

import java.util.HashMap;
import java.util.Map;

public final class MediaAttachmentConverter {

    private MediaAttachmentConverter() {
    }

    /**
     * The attachment as a push payload carries it: the image url under i_url, the video url under
     * v_url.
     */
    public static Map<String, String> toInternal(MediaAttachment attachment) {
        Map<String, String> internal = new HashMap<>();
        internal.put("i_url", attachment.imageUrl);
        internal.put("v_url", attachment.videoUrl);
        return internal;
    }
}
