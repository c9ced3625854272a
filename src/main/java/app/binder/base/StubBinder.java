/*
 * Binder base whose asBinder returns the object itself, for same-process implementations.
 */
package app.binder.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class StubBinder extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
