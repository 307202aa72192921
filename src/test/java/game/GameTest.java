/*
 * Robolectric tests that launch the app's activity, press start and advance the main looper's
 * clock to drive GameView's posted frames through spawning, tapping, game over and the reload
 * screen. JUnit builds a new instance for each test, so each test gets its own activity and play
 * fragment.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.syratix.cccgr.R;
import com.syratix.cccgr.gtigthtighigthtgh.GaaaaammymymymyActivity2;
import com.syratix.cccgr.gtigthtighigthtgh.Gaaaame2Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The app as a user starts it: the launcher activity, its nav host and both screens
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private final FragmentActivity activity = Robolectric.buildActivity(GaaaaammymymymyActivity2.class).setup().get();
    /**
     * findFragment returns the fragment whose view contains the start button, which is the play
     * screen.
     */
    private final Gaaaame2Fragment play = FragmentManager.findFragment(view(R.id.btn_start));

    private View view(int id) {
        return activity.findViewById(id);
    }

    private static void idle(int millis) {
        // Advances the paused main looper's clock and runs every frame posted within that time; at
        // 16 ms per frame, 1000 ms gives about 62 frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void tap(View view, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    // Starts a game and returns its view once the first meteorites fall
    private GameView start() {
        // The first frame spawns a meteorite at once, so after a second at least one is falling.
        view(R.id.btn_start).performClick();
        idle(1000);
        return play.meteoriteView;
    }

    @Test
    public void launchShowsThePlayScreen() {
        assertEquals("Start", ((TextView) view(R.id.btn_start)).getText().toString());
        assertTrue(view(R.id.btn_start).isShown() && view(R.id.img_logo_game_1).isShown());
        // The score text is laid out but hidden until a game has ended.
        assertEquals(View.INVISIBLE, view(R.id.tv_score_game_1).getVisibility());
    }

    @Test
    public void startHidesTheControlsAndMeteoritesFall() {
        GameView game = start();
        for (int id : new int[] {R.id.btn_start, R.id.img_logo_game_1, R.id.tv_score_game_1}) {
            assertEquals(View.GONE, view(id).getVisibility());
        }
        // The game view fills its parent, because the controls are gone.
        assertEquals(((View) game.getParent()).getHeight(), game.getHeight());
        int top = game.meteorites.get(0).getBounds().top;
        idle(100);
        assertTrue(game.meteorites.get(0).getBounds().top > top);
    }

    @Test
    public void aHitScoresAndAMissDoesNot() {
        GameView game = start();
        int falling = game.meteorites.size();
        Rect hit = game.meteorites.get(0).getBounds();
        tap(game, hit.centerX(), hit.centerY());
        // The second tap, at the bottom centre, is expected to miss, so the list shrinks by
        // exactly one.
        tap(game, game.getWidth() / 2, game.getHeight() - 1);
        assertEquals(falling - 1, game.meteorites.size());
        TextView score = (TextView) view(R.id.tv_score_game_1);
        // Ten seconds is long enough for some meteorite to pass the bottom and end the game, and
        // the score text then shows the final score.
        idle(10000);
        assertEquals("Score : 1", score.getText().toString());
    }

    @Test
    public void aMeteoriteThatGetsThroughEndsTheGame() {
        GameView game = start();
        TextView score = (TextView) view(R.id.tv_score_game_1);
        idle(10000);
        assertEquals(null, game.getParent());
        assertEquals(null, play.meteoriteView);
        assertEquals("Score : 0", score.getText().toString());
        assertTrue(score.getVisibility() == View.VISIBLE);
        assertEquals(R.id.gaaaameee3Fragment, NavHostFragment.findNavController(play).getCurrentDestination().getId());
        // After navigation the play fragment's view is gone, so getBinding throws.
        assertThrows(RuntimeException.class, play::getBinding);
    }

    @Test
    public void theReloadScreenReturnsToPlay() throws InterruptedException {
        start();
        idle(10000);
        assertNotNull(((ImageView) view(R.id.lottie_anim_reload)).getDrawable());
        // The sleep and the idle together outlast ReloadTask's 2000 ms wait before it pops back to
        // play.
        Thread.sleep(3000);
        idle(100);
        assertTrue(view(R.id.btn_start).isShown());
        // A second game can start after returning.
        assertNotNull(start());
    }
}
