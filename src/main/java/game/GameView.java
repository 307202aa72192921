/*
 * Runs the meteorite game as a self-rescheduling loop: attaching the view posts frame, which
 * spawns and moves meteorites, redraws and then reposts itself every 16 ms. The loop stops when a
 * meteorite passes the bottom, after the score has gone to the listener, or when the view is
 * detached. Taps remove the hit meteorite from the shared list that frame and onDraw also walk,
 * and count a point.
 */
package game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.syratix.cccgr.gtigthtighigthtgh.Gaaaame2Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The meteorite game: meteorites fall from the top, a tap on one removes it for a point, and the
 * first one to pass the bottom edge ends the game.
 */
public final class GameView extends View {

    private static final long FRAME_MILLIS = 16;
    private static final int FRAMES_PER_METEORITE = 60;

    private final List<Integer> icons;
    private final GameListener listener;
    private final Random random = new Random();
    /**
     * Kept in one field so that removeCallbacks cancels exactly the runnable that was posted.
     */
    private final Runnable frameTask = this::frame;
    // The falling meteorites; each drawable's bounds are its place on the screen
    final List<Drawable> meteorites = new ArrayList<>();
    private int score = Gaaaame2Fragment.initialScore;
    private int frames;

    public GameView(Context context, List<Integer> icons, GameListener listener) {
        super(context);
        this.icons = icons;
        this.listener = listener;
    }

    // Moves the meteorites one step, adds one now and then, and ends the game when one gets through
    private void frame() {
        // Meteorites are a fifth of the width; before layout the width is 0, so none spawn, and
        // because of the short-circuit frames does not advance either.
        int size = getWidth() / 5;
        if (size > 0 && frames++ % FRAMES_PER_METEORITE == 0) {
            Drawable meteorite = getContext().getDrawable(icons.get(random.nextInt(icons.size())));
            int left = random.nextInt(getWidth() - size + 1);
            meteorite.setBounds(left, -size, left + size, 0);
            meteorites.add(meteorite);
        }
        // Example: a 1920 px tall view gives 1920 / 180 + 1 = 11 px per frame, and the +1 keeps
        // meteorites moving on views under 180 px tall.
        int speed = getHeight() / 180 + 1;
        for (Drawable meteorite : meteorites) {
            Rect bounds = meteorite.getBounds();
            // Only a meteorite wholly below the bottom edge ends the game; returning skips
            // invalidate and the repost, and that is what stops the loop.
            if (bounds.top > getHeight()) {
                listener.onGameOver(score);
                return;
            }
            meteorite.setBounds(bounds.left, bounds.top + speed, bounds.right, bounds.bottom + speed);
        }
        invalidate();
        postDelayed(frameTask, FRAME_MILLIS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(frameTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frameTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Drawable meteorite : meteorites) {
            meteorite.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (Drawable meteorite : meteorites) {
                if (meteorite.getBounds().contains((int) event.getX(), (int) event.getY())) {
                    // Removing inside the for-each works only because the break follows straight
                    // after it.
                    meteorites.remove(meteorite);
                    score++;
                    invalidate();
                    break;
                }
            }
        }
        return true;
    }
}
