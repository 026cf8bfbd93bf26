/*
 * Drives the app end to end under Robolectric, moving the main looper's clock forward by hand.
 * Each test opens a screen and taps rows through tap, which checks the intent each click starts
 * and then builds that activity from it. idleFor lets time pass so countdowns and delayed loads
 * run. Database effects are read back through sum with a second DatabaseHelper on the same file,
 * and pictures are checked by the resource each drawable was created from.
 */
package com.quanevik.exrsizesize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDebug;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanevik.exrsizesize.activities.ExrBegain;
import com.quanevik.exrsizesize.activities.ExrTimer;
import com.quanevik.exrsizesize.activities.MainActivity;
import com.quanevik.exrsizesize.activities.RogeemDet;
import com.quanevik.exrsizesize.activities.TipsDet;
import com.quanevik.exrsizesize.data.DatabaseHelper;
import com.quanevik.exrsizesize.madels.DbObjects;
import com.quanevik.exrsizesize.uiRecyclerView.MainRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Runs every main-looper task that falls due within the given seconds; 0 runs only tasks
     * already due, which lets pending layout and posted work finish.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Scrolls first because a RecyclerView has holders only for laid-out positions, then idles so
     * the layout pass runs; otherwise the holder lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row, then starts the screen that the tap asked for, as the system would. */
    private static <T extends Activity> ActivityController<T> tap(RecyclerView list, int position, Class<T> next) {
        row(list, position).performClick();
        // Robolectric records the started Intent instead of opening the screen, so the test reads
        // it and checks its target first.
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // Built from that same Intent, so the extras the row put in reach the new screen.
        ActivityController<T> controller = Robolectric.buildActivity(next, intent).setup();
        idleFor(0);
        return controller;
    }

    private static List<String> texts(View view) {
        return StartApp.shownTexts(view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int createdFrom(Drawable drawable) {
        // The drawable resource id the image was loaded from, so pictures are compared by
        // resource, not by pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Opens the launcher screen on one of its tabs and gives that tab's list. */
    private static RecyclerView openTab(int position, int listId) {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position, false);
        // Idling after the non-smooth page switch lets the chosen tab's fragment create and lay
        // out its list before it is looked up.
        idleFor(0);
        return main.findViewById(listId);
    }

    private static int sum(String sql) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void launcherOpensThreeTabsWithTheDays() throws Exception {
        Activity main = StartApp.launch();

        assertEquals(MainActivity.class, main.getClass());
        assertEquals(Arrays.asList("التمارين", "الحمية", "النصائح"), StartApp.tabTitles(main));
        RecyclerView days = main.findViewById(R.id.day_rec);
        assertEquals(4, days.getAdapter().getItemCount());
        assertEquals(Arrays.asList("اليوم الأول", "0/3"), texts(row(days, 0)));
    }

    @Test
    public void daysListShowsRestAndFinishedDays() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        DbObjects dayFour = new DbObjects();
        dayFour.setDay(4);
        // Two calls of 1 raise days.num for day 4 by 2, which the fourth row then shows as 2/2
        // with the check picture and the grey card.
        db.update_avg(dayFour, 1);
        db.update_avg(dayFour, 1);

        RecyclerView days = openTab(0, R.id.day_rec);

        View working = row(days, 0);
        assertEquals(R.drawable.run, createdFrom(working.findViewById(R.id.im).getBackground()));
        // Position 2 is a rest day: its row hides the lo layout and shows hht instead of run.
        View rest = row(days, 2);
        assertEquals(Arrays.asList("اليوم الثالث", "يوم راحة"), texts(rest));
        assertEquals(View.GONE, rest.findViewById(R.id.lo).getVisibility());
        assertEquals(R.drawable.hht, createdFrom(rest.findViewById(R.id.im).getBackground()));
        View finished = row(days, 3);
        assertEquals("2/2", text(finished, R.id.day_num));
        assertEquals(R.drawable.check, createdFrom(finished.findViewById(R.id.im).getBackground()));
        assertEquals(Color.parseColor("#CFD8DC"), ((CardView) finished).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void restDayShowsItsMessageAndClosesOnTheButton() {
        // Tapping the rest day still opens ExrBegain, but with an empty exercise list and the
        // no_data message; no_btn then finishes the screen.
        ExrBegain restDay = tap(openTab(0, R.id.day_rec), 2, ExrBegain.class).get();

        assertEquals(0, ((RecyclerView) restDay.findViewById(R.id.recyclerViewm)).getAdapter().getItemCount());
        assertTrue(text(restDay.getWindow().getDecorView(), R.id.no_data).startsWith("اليوم هو يوم استراحة"));
        restDay.findViewById(R.id.no_btn).performClick();
        assertTrue(restDay.isFinishing());
    }

    @Test
    public void countdownToZeroFinishesTheExerciseAndMovesItsDayOn() {
        // Kept as a controller so the launcher can be paused and resumed at the end, which reloads
        // its days list.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(0);
        ActivityController<ExrBegain> dayScreen = tap(mainScreen.get().findViewById(R.id.day_rec), 3, ExrBegain.class);
        RecyclerView exercises = dayScreen.get().findViewById(R.id.recyclerViewm);
        assertEquals(Arrays.asList("الجري في المكان", "00:50", "ابدأ التمرين"), texts(row(exercises, 0)));
        ExrTimer timer = tap(exercises, 1, ExrTimer.class).get();
        TextView countdown = timer.findViewById(R.id.text_view_countdown);
        assertEquals("00:35", countdown.getText().toString());

        timer.findViewById(R.id.button_start_pause).performClick();
        idleFor(36);

        assertEquals("00:00", countdown.getText().toString());
        assertEquals(View.VISIBLE, timer.findViewById(R.id.tFinish).getVisibility());
        // Finishing adds to scoree for day 4's rows only: they sum to 2 and every other day stays
        // at 0.
        assertEquals(2, sum("SELECT SUM(scoree) FROM exr_tbl_name WHERE day = 4"));
        assertEquals(0, sum("SELECT SUM(scoree) FROM exr_tbl_name WHERE day <> 4"));
        timer.findViewById(R.id.tFinish).performClick();
        assertTrue(timer.isFinishing());

        // Counts open database connections, so the two pause and resume cycles below must not
        // leave more open than before.
        int openDatabases = SQLiteDebug.getDatabaseInfo().dbStats.size();
        dayScreen.pause().resume().pause().resume();
        idleFor(0);
        assertTrue("each resume closes what it opens", SQLiteDebug.getDatabaseInfo().dbStats.size() <= openDatabases);
        RecyclerView list = dayScreen.get().findViewById(R.id.recyclerViewm);
        View finished = row(list, 1);
        // After the resumes, the finished exercise shows its done label, while the untouched first
        // row keeps its time and start text.
        assertEquals(Arrays.asList("تمارين البطن", "انتهى التمرين!"), texts(finished));
        assertEquals(Arrays.asList("الجري في المكان", "00:50", "ابدأ التمرين"), texts(row(list, 0)));
        // The finished row's holder, recycled for an unfinished exercise, shows it whole again.
        ((MainRecyclerView) list.getAdapter()).onBindViewHolder((MainRecyclerView.ViewHolder) list.getChildViewHolder(finished), 0);
        assertEquals(View.GONE, finished.findViewById(R.id.done_exr).getVisibility());
        assertEquals(View.VISIBLE, finished.findViewById(R.id.time).getVisibility());
        mainScreen.pause().resume();
        idleFor(0);
        // One finished exercise raised days.num by 1, so day 4 now reads 1/2.
        assertEquals("1/2", text(row(mainScreen.get().<RecyclerView>findViewById(R.id.day_rec), 3), R.id.day_num));
    }

    @Test
    public void pausingKeepsTheTimeLeftAndRecordsNothing() {
        ExrBegain day = tap(openTab(0, R.id.day_rec), 0, ExrBegain.class).get();
        ExrTimer timer = tap(day.findViewById(R.id.recyclerViewm), 0, ExrTimer.class).get();
        TextView countdown = timer.findViewById(R.id.text_view_countdown);
        TextView startPause = timer.findViewById(R.id.button_start_pause);

        startPause.performClick();
        idleFor(10);
        // The second click pauses: the button returns to its start label, and 60 idle seconds
        // leave the shown time unchanged.
        startPause.performClick();
        assertEquals("ابدأ", startPause.getText().toString());
        String left = countdown.getText().toString();
        idleFor(60);

        assertEquals(left, countdown.getText().toString());
        // Nothing is written while paused: no done flag, no score and no day counter.
        assertEquals(0, sum("SELECT SUM(done) + SUM(scoree) FROM exr_tbl_name"));
        assertEquals(0, sum("SELECT SUM(num) FROM days"));
        // Resuming with 25 more seconds finishes the exercise, which sets its done flag to 1.
        startPause.performClick();
        idleFor(25);
        assertEquals(1, sum("SELECT done FROM exr_tbl_name WHERE name = 'القفز'"));

        // Leaving a running countdown (back or rotation) records nothing afterwards.
        ActivityController<ExrTimer> gone = tap(day.findViewById(R.id.recyclerViewm), 1, ExrTimer.class);
        gone.get().findViewById(R.id.button_start_pause).performClick();
        // The 1 checked below is the exercise finished above; a write from the destroyed timer
        // would make it 2.
        gone.pause().stop().destroy();
        idleFor(120);
        assertEquals(1, sum("SELECT SUM(done) FROM exr_tbl_name"));
    }

    @Test
    public void aFinishedExerciseOnlyOffersTheWayBack() {
        // Built by hand and passed under "exr" as the list would pass it; done of 1 is what makes
        // the timer hide its start button and countdown.
        DbObjects done = new DbObjects();
        done.setmTitle("الضغط");
        done.setmDesc("وصف");
        done.setmImage("pushup.jpg");
        done.setTime(20);
        done.setDone(1);
        ExrTimer timer = Robolectric.buildActivity(ExrTimer.class,
                new Intent(RuntimeEnvironment.getApplication(), ExrTimer.class).putExtra("exr", done)).setup().get();

        assertEquals(View.GONE, timer.findViewById(R.id.button_start_pause).getVisibility());
        assertEquals(View.GONE, timer.findViewById(R.id.text_view_countdown).getVisibility());
        assertEquals("اضغط للرجوع", text(timer.getWindow().getDecorView(), R.id.tFinish));
        assertEquals(R.drawable.aaa, createdFrom(timer.<ImageView>findViewById(R.id.tImage).getDrawable()));
    }

    @Test
    public void dietListLoadsTheNextFortyAtItsEnd() {
        RecyclerView posts = openTab(1, R.id.rogeem_recycler);
        // The diet list starts with 40 articles; binding row 39 appends a loading row of view type
        // 1 at position 40, making 41.
        assertEquals(40, posts.getAdapter().getItemCount());

        row(posts, 39);
        assertEquals(41, posts.getAdapter().getItemCount());
        assertEquals(1, posts.getAdapter().getItemViewType(40));
        assertTrue(row(posts, 40).findViewById(R.id.progressBar).isShown());
        // Two seconds later the loading row is gone and five articles are added: 40 plus 5 is 45,
        // and the last one's title ends in 45.
        idleFor(2);

        assertEquals(45, posts.getAdapter().getItemCount());
        assertEquals("مقال الحمية 45", text(row(posts, 44), R.id.r_name));
    }

    @Test
    public void tappingAnArticleShowsItsTitlePictureAndFormattedBody() {
        RogeemDet article = tap(openTab(1, R.id.rogeem_recycler), 1, RogeemDet.class).get();

        assertEquals("مقال الحمية 2", text(article.getWindow().getDecorView(), R.id.det_name));
        Spanned body = (Spanned) ((TextView) article.findViewById(R.id.det_desc)).getText();
        assertEquals("في المقال 2 نذكرك بشرب الماء وأكل الخضار والفواكه كل يوم.", body.toString().trim());
        // The first StyleSpan in the Spanned from Html.fromHtml covers only the 2; trim drops any
        // line break fromHtml leaves at the ends.
        StyleSpan bold = body.getSpans(0, body.length(), StyleSpan.class)[0];
        assertEquals("2", body.subSequence(body.getSpanStart(bold), body.getSpanEnd(bold)).toString());
        // apple is what RogeemDet shows when getIdentifier returns 0.
        assertEquals(R.drawable.apple, createdFrom(article.<ImageView>findViewById(R.id.det_img).getDrawable()));
    }

    @Test
    public void tappingATipShowsItsNamePictureAndText() {
        RecyclerView tips = openTab(2, R.id.history_data_recycler);
        // Four tips in the table; the second tip's name and text are the only texts its detail
        // screen shows, and its picture is hht.
        assertEquals(4, tips.getAdapter().getItemCount());
        TipsDet tip = tap(tips, 1, TipsDet.class).get();

        assertEquals(Arrays.asList("النوم الكافي", "نم سبع ساعات على الأقل ليستعيد جسمك قوته."),
                texts(tip.findViewById(android.R.id.content)));
        assertEquals(R.drawable.hht, createdFrom(tip.<ImageView>findViewById(R.id.det_img).getDrawable()));
    }
}
