/*
 * Holds the result of caching an uploaded attachment: three string identifiers beside the success
 * flag and message inherited from ApiResult. A failed result comes from the static failed factory.
 * No success factory exists, so a successful one is assembled by the caller through the
 * no-argument constructor and the setters.
 */
package cn.com.belreto.wht.web.api.result.common;

import cn.com.belreto.wht.web.api.result.ApiResult;

public class UploadAttachmentCacheResult extends ApiResult {
    private String attachmentCacheId;
    private String mongoId;
    private String thumbnailid;
    
    /**
     * All three identifier fields stay null on the result this returns.
     */
    public static UploadAttachmentCacheResult failed(String errMsg) {
        UploadAttachmentCacheResult result = new UploadAttachmentCacheResult();
        result.setSuccess(false);
        result.setMessage(errMsg);
        return result;
    }

    /**
     * Prints only the three identifiers, leaving out the inherited flag and message.
     */
    @Override
    public String toString() {
        return "UploadAttachmentCacheResult [attachmentCacheId=" + attachmentCacheId + ", mongoId=" + mongoId + ", thumbnailid=" + thumbnailid
                + "]";
    }

    public String getAttachmentCacheId() {
        return attachmentCacheId;
    }

    public String getMongoId() {
        return mongoId;
    }

    public String getThumbnailid() {
        return thumbnailid;
    }

    public void setAttachmentCacheId(String attachmentCacheId) {
        this.attachmentCacheId = attachmentCacheId;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    public void setThumbnailid(String thumbnailid) {
        this.thumbnailid = thumbnailid;
    }

}
