/*
 * Callback that a game view uses to report the final score when play ends.
 */
package game;

public interface GameListener {

    void onGameOver(int score);
}
