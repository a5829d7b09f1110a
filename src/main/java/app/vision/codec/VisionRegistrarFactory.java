/*
 * Firebase component factory that gathers every registered MultiFlavorDetectorCreator.Registration
 * from the container and builds the detector creator from that set.
 */
package app.vision.codec;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class VisionRegistrarFactory implements ComponentFactory {
    /**
     * The class has no fields, so this one shared instance can serve every registration.
     */
    public static final VisionRegistrarFactory INSTANCE = new VisionRegistrarFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Each call builds a new MultiFlavorDetectorCreator from the set the container returns.
        Set set = container.setOf(com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator.Registration.class);
        return com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreators.create(set);
    }
}
