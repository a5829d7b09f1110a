/*
 * Holds a 2D mesh for OpenGL drawing as float buffers built by GlUtil.createFloatBuffer: vertex
 * positions, plus texture coordinates when they are given.
 */
package app.gl;

import java.nio.FloatBuffer;

public class QuadMesh {
    /**
     * 8 bytes per vertex is COORDS_PER_VERTEX times BYTES_PER_FLOAT, two floats of four bytes
     * each.
     */
    public static final int VERTEX_STRIDE = 8;
    public static final int TEXTURE_STRIDE = 8;
    public static final int BYTES_PER_FLOAT = 4;
    public static final int COORDS_PER_VERTEX = 2;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public int vertexCount;

    public QuadMesh() {
    }

    public FloatBuffer getTexCoordBuffer() {
        return texCoordBuffer;
    }

    public void setTexCoords(float[] fullRectangleTexCoords) {
        texCoordBuffer = GlUtil.createFloatBuffer(fullRectangleTexCoords);
    }

    public void setVertices(float[] fullRectangleCoords) {
        vertexBuffer = GlUtil.createFloatBuffer(fullRectangleCoords);
        // Two floats per vertex, so 8 floats give 4 vertices; an odd length drops the trailing
        // float, so 9 also gives 4.
        vertexCount = fullRectangleCoords.length / 2;
    }

    public FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public QuadMesh(float[] fullRectangleCoords, float[] fullRectangleTexCoords) {
        setVertices(fullRectangleCoords);
        setTexCoords(fullRectangleTexCoords);
    }

    /**
     * Texture coordinates stay null until setTexCoords is called.
     */
    public QuadMesh(float[] fullRectangleCoords) {
        setVertices(fullRectangleCoords);
    }
}
