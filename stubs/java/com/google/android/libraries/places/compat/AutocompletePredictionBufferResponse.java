// Stand-in for the library Places compat (com.google.android.libraries.places:places-compat),
// which no registry serves. The predictions of one autocomplete request; unreadable after release().
package com.google.android.libraries.places.compat;

import java.util.ArrayList;
import java.util.List;

public class AutocompletePredictionBufferResponse {

    private List<AutocompletePrediction> predictions;

    AutocompletePredictionBufferResponse(List<AutocompletePrediction> predictions) {
        this.predictions = new ArrayList<>(predictions);
    }

    public int getCount() {
        return buffer().size();
    }

    public AutocompletePrediction get(int position) {
        return buffer().get(position);
    }

    public void release() {
        predictions = null;
    }

    private List<AutocompletePrediction> buffer() {
        if (predictions == null) {
            throw new IllegalStateException("the buffer was released");
        }
        return predictions;
    }
}
