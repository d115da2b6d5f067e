package net.zaldedex.trtplayer.playerImpl;

/**
 * Represents the playback state of the {@link TRTPlayer}.
 */
public interface PlayerState {
  /**
   * The player does not have any media to play.
   */
  int STATE_IDLE = 1;
  /**
   * The player is not able to immediately play from the current position.
   */
  int STATE_BUFFERING = 2;
  /**
   * The player is able to immediately play from its current position.
   */
  int STATE_READY = 3;
  /**
   * The player has finished playing the media.
   */
  int STATE_ENDED = 4;
  /**
   * The player encountered a bad chunk.
   */
  int STATE_BAD_CHUNK = 5;

  /**
   * Marks ints that hold one of the STATE_ constants above. They run 1 to 5 with no zero, so a
   * default int value matches no state.
   */
  @interface State {
  }

  /**
   * @return true if the {@link TRTPlayer} is currently playing media.
   */
  boolean isPlaying();

  /**
   * @return the playhead position in milliseconds.
   */
  long playheadPositionInMillis();

  /**
   * @return the media duration in milliseconds.
   */
  long mediaDurationInMillis();

  /**
   * @return the percentage of the content that has been buffered.
   */
  int bufferPercentage();

  /**
   * @return the video height.
   */
  int videoHeight();

  /**
   * @return the video width.
   */
  int videoWidth();
}
