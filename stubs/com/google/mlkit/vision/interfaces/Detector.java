// Stand-in for com.google.mlkit.vision.interfaces.Detector of ML Kit's vision-interfaces library,
// which no registry here serves; the served barcode scanner types extend it.
package com.google.mlkit.vision.interfaces;

import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable {
    int getDetectorType();
}
