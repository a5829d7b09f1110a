// Stand-in for the audio mixer of zeroonezero (com.github.ZeroOneZeroR:android_audio_mixer, JitPack
// only, not served): an input read from a file. The real input decodes any format through MediaCodec,
// which doesn't run on the JVM; this one reads 16-bit PCM WAV files and reports others as unsupported.
package zeroonezero.android.audio_mixer.input;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GeneralAudioInput implements AudioInput {
    private final String path;
    private short[] samples;
    private int sampleRate;
    private int channelCount;

    public GeneralAudioInput(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    private void load() throws IOException {
        if (samples != null) {
            return;
        }
        byte[] bytes;
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (bytes.length < 12 || buf.getInt(0) != 0x46464952 || buf.getInt(8) != 0x45564157) {
            throw new IOException("Unsupported audio format (only PCM WAV here): " + path);
        }
        int pos = 12;
        int bits = 0;
        while (pos + 8 <= bytes.length) {
            int id = buf.getInt(pos);
            int size = buf.getInt(pos + 4);
            int body = pos + 8;
            if (id == 0x20746d66) { // "fmt "
                int format = buf.getShort(body) & 0xffff;
                channelCount = buf.getShort(body + 2) & 0xffff;
                sampleRate = buf.getInt(body + 4);
                bits = buf.getShort(body + 14) & 0xffff;
                if (format != 1 || bits != 16) {
                    throw new IOException("Unsupported WAV encoding (only 16-bit PCM here): " + path);
                }
            } else if (id == 0x61746164) { // "data"
                if (bits == 0) {
                    throw new IOException("WAV data before its format: " + path);
                }
                int length = Math.min(size, bytes.length - body) / 2;
                samples = new short[length];
                for (int i = 0; i < length; i++) {
                    samples[i] = buf.getShort(body + i * 2);
                }
                return;
            }
            pos = body + size + (size & 1);
        }
        throw new IOException("WAV file without data: " + path);
    }

    @Override
    public short[] readSamples() throws IOException {
        load();
        return samples;
    }

    @Override
    public int getSampleRate() throws IOException {
        load();
        return sampleRate;
    }

    @Override
    public int getChannelCount() throws IOException {
        load();
        return channelCount;
    }
}
