// Stand-in for the audio mixer of zeroonezero (com.github.ZeroOneZeroR:android_audio_mixer, JitPack
// only, not served): mixes its inputs one after another (SEQUENTIAL) or on top of each other, summed
// and clipped (PARALLEL), and writes the result to the output path as a 16-bit PCM WAV file. The
// inputs must share the first input's sample rate and channel count.
package zeroonezero.android.audio_mixer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import zeroonezero.android.audio_mixer.input.AudioInput;

public class AudioMixer {
    public enum MixingType {
        SEQUENTIAL,
        PARALLEL
    }

    private final String outputPath;
    private final List<AudioInput> inputs = new ArrayList<>();
    private MixingType mixingType = MixingType.SEQUENTIAL;
    private boolean started;

    public AudioMixer(String outputPath) {
        this.outputPath = outputPath;
    }

    public void addDataSource(AudioInput input) {
        inputs.add(input);
    }

    public void setMixingType(MixingType type) {
        mixingType = type;
    }

    public void start() throws IOException {
        if (inputs.isEmpty()) {
            throw new IllegalStateException("No input added");
        }
        int rate = inputs.get(0).getSampleRate();
        int channels = inputs.get(0).getChannelCount();
        for (AudioInput input : inputs) {
            if (input.getSampleRate() != rate || input.getChannelCount() != channels) {
                throw new IOException("Inputs differ in sample rate or channel count");
            }
        }
        started = true;
    }

    public void processSync() throws IOException {
        if (!started) {
            throw new IllegalStateException("start() first");
        }
        int total = 0;
        for (AudioInput input : inputs) {
            int n = input.readSamples().length;
            total = mixingType == MixingType.SEQUENTIAL ? total + n : Math.max(total, n);
        }
        short[] out = new short[total];
        if (mixingType == MixingType.SEQUENTIAL) {
            int pos = 0;
            for (AudioInput input : inputs) {
                short[] s = input.readSamples();
                System.arraycopy(s, 0, out, pos, s.length);
                pos += s.length;
            }
        } else {
            int[] sum = new int[total];
            for (AudioInput input : inputs) {
                short[] s = input.readSamples();
                for (int i = 0; i < s.length; i++) {
                    sum[i] += s[i];
                }
            }
            for (int i = 0; i < total; i++) {
                out[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sum[i]));
            }
        }
        writeWav(out, inputs.get(0).getSampleRate(), inputs.get(0).getChannelCount());
    }

    /**
     * Unlike the real mixer, which encodes its output through Android's MediaCodec into an MP4
     * container, this stub writes the mixed samples uncompressed as a 16-bit PCM WAV file.
     */
    private void writeWav(short[] samples, int rate, int channels) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(44 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(0x46464952).putInt(36 + samples.length * 2).putInt(0x45564157);
        buf.putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        buf.putInt(0x61746164).putInt(samples.length * 2);
        for (short s : samples) {
            buf.putShort(s);
        }
        try (OutputStream out = new FileOutputStream(outputPath)) {
            out.write(buf.array());
        }
    }

    public void release() {
        inputs.clear();
        started = false;
    }
}
