/*
 * Cache entry pairing a track URL with its duration, -1 while unknown.
 */
package audioplayer;

public class TrackInfo {
	public static final int UNSET = -1;
	public String url;

	public int durationMs = -1;
}
