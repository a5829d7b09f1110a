/*
 * Base class for a GLES 2.0 shader program that draws a texture through a QuadMesh. The
 * constructor compiles the program, then asks the subclass for its mesh and setup. Shader source
 * can come from strings or raw resources, read by the stream helpers. drawInViewport saves the
 * current viewport and restores it after drawing. release deletes the program.
 */
package app.gl;

import android.content.Context;
import android.content.res.AssetManager;
import android.opengl.GLES20;

import java.io.IOException;
import java.io.InputStream;

public abstract class GlProgram {
    public static final String TAG = "KIT_GlUtil";
    
    /**
     * GL program handle; set to -1 by release().
     */
    public int program;
    public QuadMesh renderer;
    /**
     * Scratch buffer for the viewport as x, y, width and height.
     */
    public int[] savedViewport = new int[4];
    
    /**
     * 创建GlProgram对象
     *
     * @param VERTEX_SHADER       顶点着色器脚本
     * @param FRAGMENT_SHADER_2D  片段着色器脚本
     */
    public GlProgram(String VERTEX_SHADER, String FRAGMENT_SHADER_2D) {
        program = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER_2D);
        // These are overridable calls made from the base constructor, so subclass field
        // initializers and constructor bodies have not run yet when they execute.
        renderer = createRenderer();
        setupRenderer();
    }
    
    public abstract QuadMesh createRenderer();
    
    public abstract void setupRenderer();
    
    public GlProgram(Context context, int vertexShaderRawId, int fragmentShaderRawId) {
        // Both resources are read fully into strings before the string constructor compiles them.
        this(readRawResource(context, vertexShaderRawId), readRawResource(context, fragmentShaderRawId));
    }
    
    public static byte[] readAsset(AssetManager manager, String filename) {
        try {
            return readStream(manager.open(filename));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the asset cannot be opened, the stack trace is printed and an empty array is returned
        // instead of throwing.
        return new byte[0];
    }
    
    public static byte[] readStream(InputStream inputStream) {
        try {
            // The buffer is sized by available() and filled with one read call. The stream is
            // closed afterwards, and on IOException the result is an empty array.
            int length = inputStream.available();
            byte[] bytes = new byte[length];
            inputStream.read(bytes);
            inputStream.close();
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }
    
    public static String readRawResource(Context context, int id) {
        // The bytes are decoded with the platform default charset.
        return new String(readStream(context.getResources().openRawResource(id)));
    }
    
    public abstract void drawTexture(int textureId, float[] texMatrix,
            float[] mvpMatrix);
    
    public void draw(int textureId, float[] texMatrix) {
        // Uses GlUtil's default MVP matrix in place of a caller-supplied one.
        drawTexture(textureId, texMatrix, GlUtil.DEFAULT_MVP_MATRIX);
    }
    
    public void drawInViewport(int textureId, float[] texMatrix, float[] mvpMatrix
            , int x, int y, int width, int height) {
        // Set viewport, restoring after draw finished.
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, savedViewport, 0);
        GLES20.glViewport(x, y, width, height);
        drawTexture(textureId, texMatrix, mvpMatrix);
        // Restores the four values saved above, so later draws use the viewport that was in effect
        // before this call.
        GLES20.glViewport(savedViewport[0], savedViewport[1], savedViewport[2], savedViewport[3]);
    }
    
    // Release the program.
    public void release() {
        GLES20.glDeleteProgram(program);
        // -1 marks the handle as released after deletion.
        program = -1;
    }
    
    public void setTextureCoords(float[] FULL_RECTANGLE_TEX_COORDS) {
        // Forwards to the mesh created in the constructor.
        renderer.setTexCoords(FULL_RECTANGLE_TEX_COORDS);
    }
    
    public void setVertexCoords(float[] FULL_RECTANGLE_COORDS) {
        renderer.setVertices(FULL_RECTANGLE_COORDS);
    }
    
}
