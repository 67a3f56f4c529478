/*
 * Runs two independent clocks on one screen. The first is a two-minute countdown (MyTimer, a
 * CountDownTimer) with a progress bar and end sound. The second is a count-up stopper driven by a
 * Runnable that reposts itself on customHandler. The countdown keeps isRunning and remainMilli so
 * Start can toggle pause and resume. The stopper keeps stopperLogic (0 idle, 1 running, 2 paused)
 * plus timeSwapBuff and startStopperTime so that paused time is excluded. Each reset button acts
 * only when its clock is not running.
 */
package hu.qualetor.faf.fragmentek;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import hu.qualetor.faf.R;

public class IdomeroSimpleActivity extends AppCompatActivity {
    ImageView img2minLamp;
    Button btnStart;
    Button btnReset;
    TextView textViewTime;
    ProgressBar pb;
    MediaPlayer endSound;

    Animation an;
    AnimationDrawable frameAnimation;
    AnimationDrawable frameAnimationStopper;
    /**
     * Null until the first Start and again after a pause. A new MyTimer is built for every start
     * or resume, because a cancelled timer is never restarted here.
     */
    MyTimer mTimer;

    /**
     * Holds the last millisUntilFinished seen by onTick. A value of 0 means the next Start runs
     * the full 121000 ms; any other value means resume from that value.
     */
    long remainMilli=0;
    boolean isRunning=false;

    /**
     * Stopper arithmetic uses three fields. timeInMilliseconds is the current run since
     * startStopperTime, timeSwapBuff sums earlier runs, and updatedTime is their total as shown.
     */
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;
    boolean stopStopperTimer=false;
    int stopperLogic=0;
    Button btnStopperStart;
    Button btnStopperReset;
    TextView textViewStopperTime;
    ImageView imgStopperLamp;
    private long startStopperTime = 0L;
    /**
     * Created while the activity is constructed, so it posts to the main thread and
     * updateTimerThread can touch views directly.
     */
    private Handler customHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        setContentView(R.layout.activity_idomerosimplefragment);
        // Created once per screen and released in onDestroy; onFinish starts it each time the
        // countdown ends.
        endSound = MediaPlayer.create(this, R.raw.end);
        img2minLamp =(ImageView) findViewById(R.id.imageView_2min_lamp);
        img2minLamp.setVisibility(View.INVISIBLE);
        btnStart=(Button)findViewById(R.id.imgButton_Start);
        btnReset=(Button)findViewById(R.id.imgButton_Reset);
        textViewTime=(TextView)findViewById(R.id.textView_2minCounter);
        textViewTime.setText(R.string.txt_2minCounter);
        pb = (ProgressBar)findViewById(R.id.barTimer);


        an = new RotateAnimation(0, 360,150, 150);
        an.setFillAfter(true);
        pb.startAnimation(an);



        btnStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When running, cancel and drop the timer but keep remainMilli from the last tick
                // so the next press resumes from it. The blinking lamp is stopped and replaced by
                // the red lamp.
                if(isRunning)
                {
                    mTimer.cancel();
                    mTimer=null;
                    isRunning=false;
                    btnStart.setText("Folytat");
                    if(frameAnimation.isRunning())
                    {
                        frameAnimation.stop();
                    }
                    img2minLamp.setImageResource(R.drawable.red_lamp);
                }
                else
                {
                    // remainMilli is 0 at first start, after Reset and after onFinish, so each of
                    // those begins a fresh 121000 ms run.
                    if(remainMilli==0)
                    {
                        mTimer= new MyTimer(121000,1000);
                    }
                    else
                    {
                        mTimer=new MyTimer(remainMilli,1000);
                    }
                    btnStart.setText("Szünet");
                    mTimer.start();
                    isRunning=true;
                    // The image is cleared so the blink_animation background shows through. Its
                    // AnimationDrawable is fetched from the background so it can be started now
                    // and stopped on pause.
                    img2minLamp.setImageResource(0);
                    img2minLamp.setBackgroundResource(R.drawable.blink_animation);
                    frameAnimation=(AnimationDrawable)img2minLamp.getBackground();

                    img2minLamp.setVisibility(View.VISIBLE);

                    frameAnimation.start();
                }
            }
        });



        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while paused, finished or never started; a running countdown ignores
                // Reset. Zeroing remainMilli makes the next Start a full run.
                if(!isRunning)
                {
                    textViewTime.setText(R.string.txt_2minCounter);
                    btnStart.setText("Start");
                    img2minLamp.setVisibility(View.INVISIBLE);
                    remainMilli=0;
                    pb.setProgress(120);
                }
            }
        });






        imgStopperLamp =(ImageView) findViewById(R.id.imageView_stopper_lamp);
        imgStopperLamp.setVisibility(View.INVISIBLE);
        btnStopperStart =(Button)findViewById(R.id.imgButton_StartStopper);
        btnStopperReset =(Button)findViewById(R.id.imgButton_ResetStopper);
        textViewStopperTime =(TextView)findViewById(R.id.textViewStopperCounter);

        btnStopperStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From idle or paused, a new startStopperTime begins the current run and the
                // runnable is posted at once. Time from earlier runs is already held in
                // timeSwapBuff.
                if(stopperLogic==0 || stopperLogic==2) //idle or stopped
                {
                    startStopperTime = SystemClock.uptimeMillis();
                    customHandler.postDelayed(updateTimerThread, 0);
                    stopperLogic=1;
                    btnStopperStart.setText("Szünet");
                    imgStopperLamp.setImageResource(0);
                    imgStopperLamp.setBackgroundResource(R.drawable.blink_animation);
                    frameAnimationStopper = (AnimationDrawable) imgStopperLamp.getBackground();

                    imgStopperLamp.setVisibility(View.VISIBLE);

                    frameAnimationStopper.start();
                }
                else if(stopperLogic==1) //if started
                {
                    // Pausing folds the current run into timeSwapBuff before the callback is
                    // removed. For example, a 5000 ms run then pause gives timeSwapBuff 5000; 3000
                    // ms after resuming, the display shows 8000 ms as 00:08.
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    stopperLogic=2;
                    btnStopperStart.setText("Folytat");
                    if(frameAnimationStopper.isRunning())
                    {
                        frameAnimationStopper.stop();
                    }
                    imgStopperLamp.setImageResource(R.drawable.red_lamp);
                    imgStopperLamp.setVisibility(View.VISIBLE);
                }

            }
        });
        btnStopperReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //if stopped
                if(stopperLogic==2)
                {
                    // Reset works only from the paused state. Zeroing all accumulators makes the
                    // next Start count from 00:00.
                    startStopperTime = 0L;
                    timeInMilliseconds = 0L;
                    timeSwapBuff = 0L;
                    updatedTime = 0L;

                    startStopperTime = SystemClock.uptimeMillis();
                    customHandler.postDelayed(updateTimerThread, 0);
                    timeSwapBuff += timeInMilliseconds;
                    customHandler.removeCallbacks(updateTimerThread);
                    stopperLogic=0;
                    imgStopperLamp.setVisibility(View.INVISIBLE);
                    btnStopperStart.setText("Start");
                    textViewStopperTime.setText(R.string.txt_StopperCounter);
                }
            }
        });

    }

    /**
     * Button handler that closes this screen; onDestroy then stops both clocks.
     */
    public void vissza(View v)
    {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A closed screen keeps neither clock running nor the end tone's player.
        customHandler.removeCallbacks(updateTimerThread);
        if (mTimer != null) mTimer.cancel();
        endSound.release();
    }

    /**
     * Inner class, so its callbacks update the activity's views and its isRunning and remainMilli
     * fields directly. onTick fires about every 1000 ms, and onFinish fires once at zero unless
     * the timer is cancelled.
     */
    @SuppressLint("NewApi")
    @TargetApi(9)
    public class MyTimer extends CountDownTimer {
        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Finishing returns to the idle state: remainMilli 0 makes the next Start a full run,
            // and the bar is emptied.
            endSound.start();
            img2minLamp.setImageResource(R.drawable.red_lamp);
            textViewTime.setText("Vége");
            btnStart.setText("Start");
            isRunning=false;
            remainMilli=0;
            pb.setProgress(0);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            remainMilli=millisUntilFinished;
            // Minutes and seconds come from the whole seconds left, each zero-padded below 10. For
            // example, 65000 ms gives 65 s, shown as 01:05, and the bar is set to 65.
            String minute=""+millisUntilFinished / 1000 / 60;
            String second=""+millisUntilFinished / 1000 % 60;
            if( millisUntilFinished / 1000 / 60 <10)
            {minute="0"+millisUntilFinished / 1000 / 60;}
            if(millisUntilFinished / 1000 % 60<10)
            {second="0"+millisUntilFinished / 1000 % 60;}

            textViewTime.setText(minute+":"+second);
            long seconds=remainMilli/1000;

            pb.setProgress((int)seconds);
        }
    }



    private Runnable updateTimerThread = new Runnable()
    {

        @Override
        public void run()
        {
            // Elapsed time uses uptimeMillis, so wall-clock changes do not affect it. For example,
            // timeSwapBuff 5000 plus a 125400 ms run gives 130400 ms, which is 130 s and is shown
            // as 02:10.
            timeInMilliseconds = SystemClock.uptimeMillis() - startStopperTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            int secs = (int)(updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            // %02d pads to at least two digits and minutes never wrap, so one hour reads 60:00.
            String localtime = String.format("%02d", mins) + ":" + String.format("%02d", secs) ;

            textViewStopperTime.setText(localtime);

            if(!stopStopperTimer)
            {
                // With a 0 ms delay the runnable reposts itself at once, updating as often as the
                // main thread allows until removeCallbacks is called.
                customHandler.postDelayed(this, 0);
            }
        }

    };

}
