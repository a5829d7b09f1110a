/*
 * Wraps GLES20 shader compiling and program linking so that a failure comes back as 0, with the
 * driver's info log written to the log. It also builds direct float buffers for vertex data.
 * createProgram runs loadShader once per stage before it links. Every call here needs a GL context
 * current on the calling thread.
 */
package app.gl;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * GL helpers that GlProgram and QuadMesh call: shader linking, float buffers, the identity matrix.
 */
public final class GlUtil {
    /**
     * Column-major 4x4 matrix, set to identity by the static block at class load. Used as an MVP
     * matrix, it leaves positions unchanged.
     */
    public static final float[] DEFAULT_MVP_MATRIX = new float[16];

    static {
        Matrix.setIdentityM(DEFAULT_MVP_MATRIX, 0);
    }

    private GlUtil() {
    }

    /**
     * Compiles both shaders and links them; 0 when either step fails.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // If either stage fails, no program object is created; loadShader has already logged why.
        if (vertexShader == 0 || fragmentShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // The info log is read before glDeleteProgram, because deleting the object discards its
        // log.
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(GlProgram.TAG, "link: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A failed compile reports 0 (GL_FALSE). It then returns 0, the same "no object" value
        // that createProgram tests for.
        if (status[0] == 0) {
            Log.e(GlProgram.TAG, "shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public static FloatBuffer createFloatBuffer(float[] coords) {
        // The buffer is direct and in native order so GL reads it without copying or byte
        // swapping. For example, 8 coords take 8 * BYTES_PER_FLOAT bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * QuadMesh.BYTES_PER_FLOAT)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinding to 0 after the put is needed, or glVertexAttribPointer would start reading
        // past the data.
        buffer.put(coords).position(0);
        return buffer;
    }
}
