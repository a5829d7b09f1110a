package app.vision.codec;

import He.g_2;
import He.j_2;

import java.util.Set;

/**
 * One shared INSTANCE serves every container, since the class keeps no fields.
 */
public final class VisionRegistrarFactory implements j_2 {
    public static final VisionRegistrarFactory INSTANCE = new VisionRegistrarFactory();

    @Override
    public final Object a(g_2 container) {
        // Each call builds a new a_2 from the set the container returns.
        Set set = container.d(com.google.mlkit.vision.common.internal.a_2.d_2.class);
        return new com.google.mlkit.vision.common.internal.a_2(set);
    }
}
