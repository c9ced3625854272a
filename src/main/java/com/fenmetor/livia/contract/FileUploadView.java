/*
 * Declares file preview, opening a chooser, upload progress as an int, and reading back the
 * selected position.
 */
package com.fenmetor.livia.contract;

import java.io.File;

public interface FileUploadView extends BaseView2 {
    void showFilePreview(File file);

    int getSelectedPosition();

    void showFileChooser();

    void setUploadProgress(int progress);
}
