/*
 * Renders one external OES texture as a quad that fills the viewport. The vertex shader applies
 * the MVP matrix to each corner and the texture matrix to its coordinate; the fragment shader
 * samples through samplerExternalOES. The program and renderer fields come from GlProgram. This
 * class supplies the quad through createRenderer, looks up shader locations in setupRenderer, and
 * binds them on each drawTexture call. setupRenderer must therefore run before drawTexture.
 */
package app.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * Draws an external OES texture (the SurfaceTexture that H264Encoder fills) over the full viewport.
 */
public class OesTextureProgram extends GlProgram {
    /**
     * The texture matrix multiplies the whole vec4 coordinate before xy is taken, so a 4x4
     * transform such as a flip or crop is fully applied.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = uMVPMatrix * aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";
    /**
     * The extension directive must be the first statement; external textures can only be sampled
     * through samplerExternalOES.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";
    /**
     * Four x,y corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right)
     * spanning clip space -1..1.
     */
    private static final float[] FULL_RECTANGLE_COORDS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * The same corner order mapped onto 0..1, so corner (-1,-1) samples (0,0) before uTexMatrix is
     * applied.
     */
    private static final float[] FULL_RECTANGLE_TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    /**
     * All four locations stay 0 until setupRenderer fills them.
     */
    private int mvpMatrixLoc;
    private int texMatrixLoc;
    private int positionLoc;
    private int textureCoordLoc;

    public OesTextureProgram() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public QuadMesh createRenderer() {
        return new QuadMesh(FULL_RECTANGLE_COORDS, FULL_RECTANGLE_TEX_COORDS);
    }

    @Override
    public void setupRenderer() {
        mvpMatrixLoc = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        texMatrixLoc = GLES20.glGetUniformLocation(program, "uTexMatrix");
        positionLoc = GLES20.glGetAttribLocation(program, "aPosition");
        textureCoordLoc = GLES20.glGetAttribLocation(program, "aTextureCoord");
    }

    @Override
    public void drawTexture(int textureId, float[] texMatrix, float[] mvpMatrix) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniformMatrix4fv(mvpMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(texMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(positionLoc);
        // Reads COORDS_PER_VERTEX floats per vertex, VERTEX_STRIDE bytes apart, from the mesh's
        // direct buffer.
        GLES20.glVertexAttribPointer(positionLoc, QuadMesh.COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
                QuadMesh.VERTEX_STRIDE, renderer.getVertexBuffer());
        GLES20.glEnableVertexAttribArray(textureCoordLoc);
        GLES20.glVertexAttribPointer(textureCoordLoc, QuadMesh.COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
                QuadMesh.TEXTURE_STRIDE, renderer.getTexCoordBuffer());
        // A triangle strip over the four vertices draws two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, renderer.getVertexCount());
        // Attributes, texture and program are unbound afterwards so later GL calls see no leftover
        // state from this draw.
        GLES20.glDisableVertexAttribArray(positionLoc);
        GLES20.glDisableVertexAttribArray(textureCoordLoc);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
    }
}
