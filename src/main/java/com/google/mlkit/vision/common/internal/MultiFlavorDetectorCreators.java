package com.google.mlkit.vision.common.internal;

import java.util.Set;

/**
 * Public access to MultiFlavorDetectorCreator's package-private constructor, for the app's vision
 * registrar (app.vision.codec.VisionRegistrarFactory).
 */
public final class MultiFlavorDetectorCreators {
    private MultiFlavorDetectorCreators() {
    }

    public static MultiFlavorDetectorCreator create(Set<MultiFlavorDetectorCreator.Registration> registrations) {
        return new MultiFlavorDetectorCreator(registrations);
    }
}
