/*
 * Relative endpoint paths for batch and single file upload.
 */
package com.norvonor.base.network.fileupload;

public interface FileUploadApi {
    String UPLOAD_FILE_BATCH = "/api/v1/fms/upload-batch";
    String UPLOAD_FILE = "/api/v1/fms/upload";
}
