// Stand-in for the audio mixer of zeroonezero (com.github.ZeroOneZeroR:android_audio_mixer, JitPack
// only, not served): an input of the mixer.
package zeroonezero.android.audio_mixer.input;

import java.io.IOException;

public interface AudioInput {
    /** The input's samples as 16-bit PCM, interleaved by channel. */
    short[] readSamples() throws IOException;

    int getSampleRate() throws IOException;

    int getChannelCount() throws IOException;
}
