// Stand-in for the library CameraView 1.x (com.otaliastudios:cameraview), served only as 2.x with
// another API. Receives the pictures a CameraView takes.
package com.otaliastudios.cameraview;

public abstract class CameraListener {

    /** A picture taken by CameraView.capturePicture(), as JPEG bytes. Called on the main thread. */
    public abstract void onPictureTaken(byte[] jpeg);
}
