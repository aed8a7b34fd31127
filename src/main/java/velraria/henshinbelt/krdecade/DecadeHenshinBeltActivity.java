/*
 * Runs a card-driven transformation belt screen: the user picks a card from one grid, can then
 * pick an attack card from a second grid, and the activity plays a fixed chain of animations and
 * sounds. Each step of the chain is started by the end of the step before it, through animation
 * listeners, sound completion listeners and delayed runnables on myHandler. The order is card
 * rise, intro, title, belt close, ending sound, then reset. selectCard, selectAttCard,
 * statusCatCard and statusAttack are set by the grids and read by the later steps to choose images
 * and sounds. mpSound and the myHandler/myRunnable pair are replaced at each step and shared with
 * the back press and destroy paths that stop them.
 */
package velraria.henshinbelt.krdecade;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;

import java.io.IOException;
import java.util.ArrayList;

import velraria.henshinbelt.krdecade.adap.AllAdapter;
import velraria.henshinbelt.krdecade.util.DataCollection;
import velraria.henshinbelt.krdecade.util.GoogleAnalyticsRequest;

/**
 * Each instance adds itself to the static activities list in onCreate and removes itself in
 * onDestroy, so finishAll reaches every live belt screen.
 */
@SuppressWarnings("deprecation")
public class DecadeHenshinBeltActivity extends Activity {
	
	/**
	 * variable for exit
	 */
	private static  ArrayList<DecadeHenshinBeltActivity> activities = new ArrayList<DecadeHenshinBeltActivity>();
	/**
	 * Finishes every instance added by onCreate and not yet removed by onDestroy.
	 */
	public static void finishAll() {
		for (Activity activity : activities) {
			activity.finish();
		}
	}
	// untuk AdView
	AdView adView;
	// untuk GridView
	private GridView gvCard,gvAttCard;
	// untuk img
	ImageView imLeft,imRight;
	/**
	 * imBelt and imSmall switch between vertical images in introHenshin and horizontal ones in
	 * lastAnim.
	 */
	ImageView imBelt;
	ImageView imSmall;
	ImageView imCard;
	/**
	 * imEfect1 carries the title effect from introKamenRider, imEfect2 the logo zoomed by
	 * endingForm, and cardShow the picked card that rises before each run.
	 */
	ImageView imEfect1,imEfect2,imSiluet,imKamen,cardShow;
	ImageView btnCard,btnCardAtt;
	// untuk animator
	Animation animLeftFadeRL,animLeftFadeLR;
	Animation animRightFadeRL,animRightFadeLR;
	Animation animMoveIn,animFadeDown,animFadeUp,animZoomOut,animZoomOutSmall,animZoomIn,animCardUp;
	// untuk handler
	private Handler myHandler;
	/**
	 * Holds the one pending delayed step. Every step replaces both handler and runnable, and a
	 * card pick or back press cancels the step through the handler that posted it.
	 */
	private Runnable myRunnable;
	// untuk state posisi
	int statusCatCard=0,selectAttCard=0;
	/**
	 * Makes only the first henshin of this instance play the first-time intro sound; introHenshin
	 * clears it.
	 */
	Boolean firstRun=true;
	//untuk sound
	Uri mUri;
	//untuk savedInstanceState
	 Bundle bunSaved;
	    
	/**
	 * Sets a VM policy that logs, and then ends the process on, any violation StrictMode detects,
	 * then runs the base onCreate with the last saved bundle.
	 */
	public void onCreate(){
		StrictMode.VmPolicy.Builder vmpolicy 
			= new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().penaltyDeath();
		StrictMode.setVmPolicy(vmpolicy.build());
		super.onCreate(bunSaved);
		
	}
	
	/**
	 * Runs when the picked card has finished rising and starts the henshin sequence.
	 */
	Animation.AnimationListener fadeCardUpAnimList=new AnimationListener(){
		@Override
		public void onAnimationEnd(Animation arg0) {
			introHenshin();
		}
		@Override
		public void onAnimationRepeat(Animation arg0) {
			
		}

		@Override
		public void onAnimationStart(Animation arg0) {
			
		}

	};
	// aktifkan animasi next
	Animation.AnimationListener fadeDownAnimList=new AnimationListener(){
				
		// The title image fades back up while the effect ring zooms out, overlapping the title
		// sound started in introKamenRider.
		@Override
		public void onAnimationEnd(Animation arg0) {
			imKamen.startAnimation(animFadeUp);
			imEfect1.startAnimation(animZoomOut);
			
		}

		@Override
		public void onAnimationRepeat(Animation arg0) {
			
		}

		@Override
		public void onAnimationStart(Animation arg0) {
			
		}

	};
	Animation.AnimationListener fadeUpAnimList=new AnimationListener(){
		
		@Override
		public void onAnimationEnd(Animation arg0) {
			
		}

		@Override
		public void onAnimationRepeat(Animation arg0) {
			
		}

		@Override
		public void onAnimationStart(Animation arg0) {

		}

	};
	/**
	 * statusGridOpen is true while either grid is showing and makes the back press only close the
	 * grids. statusAttack tells endingForm to play the attack card's sound instead of the rider's
	 * henshin sound.
	 */
	Boolean statusGridOpen=false,statusAttack=false;
	Animation.AnimationListener leftFadeLRAnimList=new AnimationListener(){

		@Override
		public void onAnimationEnd(Animation arg0) {

		}

		@Override
		public void onAnimationRepeat(Animation arg0) {
			
		}

		@Override
		public void onAnimationStart(Animation arg0) {

		}

	};
	Animation.AnimationListener leftFadeRLAnimList=new AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			
			}

		@Override
		public void onAnimationStart(Animation arg0) {
			
		}

	};
	
	String LOG_TAG = "AdsHenshinBelt";
	
	Animation.AnimationListener moveInAnimList=new AnimationListener(){
		
		@Override
		public void onAnimationEnd(Animation arg0) {
			// The belt card has finished moving in, so the title image and sound follow.
			introKamenRider();
		}

		@Override
		public void onAnimationRepeat(Animation arg0) {
			
		}

		@Override
		public void onAnimationStart(Animation arg0) {
			
		}

	};
	
	/**
	 * Replaced by a new player at each sound step. Completion listeners release the finished
	 * player, and clearSound releases it and sets it to null on a back press.
	 */
	MediaPlayer mpSound=new MediaPlayer();
	Animation.AnimationListener rightFadeLRAnimList=new AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			
			}

		@Override
		public void onAnimationStart(Animation arg0) {
			
		}

	};
	// animasi belt to right
	Animation.AnimationListener rightFadeRLAnimList=new AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {
				// The right belt half closing is the last animation started by lastAnim, so the
				// ending sound starts here.
				endingForm();
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			
			}

		@Override
		public void onAnimationStart(Animation arg0) {
			
		}

	};
	// posisi card
	int selectCard=0;
	// var sound
	int[] soundHenshin={
		R.raw.sound_decade,R.raw.sound_kiva,R.raw.sound_deno,R.raw.sound_kabuto,R.raw.sound_hibiki,
		R.raw.sound_blade,R.raw.sound_faiz,R.raw.sound_ryuki,R.raw.sound_agito,
		R.raw.sound_kuuga
	};
	Animation.AnimationListener zoomInAnimList=new AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {
				
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			
			}

		@Override
		public void onAnimationStart(Animation arg0) {
			
		}

	};
	Animation.AnimationListener zoomOutAnimList=new AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {
			
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			
			}

		@Override
		public void onAnimationStart(Animation arg0) {
			
		}

	};
	Animation.AnimationListener zoomOutSmallAnimList=new AnimationListener(){

		@Override
		public void onAnimationEnd(Animation arg0) {
			// animZoomOutSmall is only started from the ending sound's completion or failure,
			// after statusEnding has been set.
			if(statusEnding){
				resetAll();
			}
		}

		@Override
		public void onAnimationRepeat(Animation arg0) {
			
		}

		@Override
		public void onAnimationStart(Animation arg0) {
			
		}

	};
	// var status
	Boolean statusEnding=false,statusBtn=false;
    /**
     * With a grid open the press only hides both grids. Otherwise it stops sound and animations
     * and cancels the pending step before leaving, so no later callback runs against the exited
     * screen.
     */
    @Override
    public void onBackPressed() {
    	if(statusGridOpen){
    		gvCard.setVisibility(View.GONE);
    		gvAttCard.setVisibility(View.GONE);
    		statusGridOpen=false;
    	}else{
    		super.onBackPressed();
    		clearSound();
        	myHandler.removeCallbacks(myRunnable);
        	Intent intent = new Intent(DecadeHenshinBeltActivity.this,ExitActivity.class);
    		intent.addCategory(Intent.CATEGORY_HOME);
    		// ExitActivity starts as the root of a new, cleared task.
    		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP
    				|Intent.FLAG_ACTIVITY_NO_ANIMATION|Intent.FLAG_ACTIVITY_CLEAR_TASK);
    		startActivity(intent);
    		finish();
    	}
    	
    }
    
	/**
	 * Wires the views, animations, grids, buttons and ads. It runs again whenever the card button
	 * is pressed with statusBtn set.
	 */
	protected void onCreate(Bundle savedInstanceState){
		bunSaved=savedInstanceState;
		super.onCreate(bunSaved);
		activities.add(this);
		setContentView(R.layout.activity_decade_belt);
		// Installed on each create; the handler's initializer keeps the chain back to the prior
		// default from growing with each new copy.
		Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler());
		// variable untuk image
		btnCard = findViewById(R.id.im_btn);
		imLeft = findViewById(R.id.im_left);
		imRight = findViewById(R.id.im_right);
		imBelt = findViewById(R.id.im_belt);
		imSmall = findViewById(R.id.im_cut_belt);
		imCard = findViewById(R.id.im_card);
		imEfect1 = findViewById(R.id.im_efect_1);
		imEfect2= findViewById(R.id.im_efect_2);
		imSiluet = findViewById(R.id.im_siluet);
		imKamen = findViewById(R.id.im_kamen);
		btnCardAtt = findViewById(R.id.im_btn_att_card);

		// btnCardAtt stays hidden until a card is picked, since the attack grid depends on
		// selectCard.
		imCard.setVisibility(View.GONE);
		btnCard.setImageResource(R.drawable.im_pack_card);
		btnCardAtt.setImageResource(R.drawable.im_pack_card);
		btnCardAtt.setVisibility(View.GONE);
		statusEnding=false;
		statusBtn=false;
		// inisialisasi variable gridview
		gvCard = findViewById(R.id.gv_custom_list);
		gvCard.setVisibility(View.GONE);
		// The main grid shows DataCollection.imShow. A tapped position becomes selectCard, which
		// indexes every per-rider array used later.
		AllAdapter adapter = new AllAdapter(DataCollection.imShow,
				DecadeHenshinBeltActivity.this, DataCollection.nameCardUp,0);
		gvCard.setAdapter(adapter);
		
		gvAttCard = findViewById(R.id.gv_att_card);
		gvAttCard.setVisibility(View.GONE);
		
		cardShow = findViewById(R.id.im_card_view);
		cardShow.setVisibility(View.GONE);
		
		// inisialisasi animator
		animLeftFadeRL=AnimationUtils.loadAnimation(this,R.anim.left_fade_r_l);
		animLeftFadeLR=AnimationUtils.loadAnimation(this,R.anim.left_fade_l_r);
		animRightFadeRL=AnimationUtils.loadAnimation(this,R.anim.right_fade_r_l);
		animRightFadeLR=AnimationUtils.loadAnimation(this,R.anim.right_fade_l_r);
		animMoveIn=AnimationUtils.loadAnimation(this,R.anim.fade_in_move);
		animFadeDown=AnimationUtils.loadAnimation(this, R.anim.fade_down_move);
		animFadeUp=AnimationUtils.loadAnimation(this, R.anim.fade_up_move);
		animZoomOut=AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		animZoomIn=AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		animCardUp=AnimationUtils.loadAnimation(this, R.anim.card_up_move);
		// Loaded as a separate instance of zoom_out because a listener belongs to one Animation
		// object. Sharing animZoomOut would make zoomOutSmallAnimList run after imEfect1's zoom
		// out as well.
		animZoomOutSmall=AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		
		// inisialisasi animator
		animZoomOutSmall.setAnimationListener(zoomOutSmallAnimList);
		animZoomOut.setAnimationListener(zoomOutAnimList);
		animZoomIn.setAnimationListener(zoomInAnimList);
		animFadeDown.setAnimationListener(fadeDownAnimList);
		animFadeUp.setAnimationListener(fadeUpAnimList);
		animCardUp.setAnimationListener(fadeCardUpAnimList);
		animMoveIn.setAnimationListener(moveInAnimList);
		animLeftFadeRL.setAnimationListener(leftFadeRLAnimList);
		animLeftFadeLR.setAnimationListener(leftFadeLRAnimList);
		animRightFadeRL.setAnimationListener(rightFadeRLAnimList);
		animRightFadeLR.setAnimationListener(rightFadeLRAnimList);
		
		// Starts from the idle layout: title, effects, silhouette and shown card are hidden.
		clearAnimationAll();
		
		// inisialisasi button card view
		btnCard.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				statusGridOpen=true;
				// When statusBtn is set, the whole screen is rebuilt through onCreate before the
				// grid opens.
				if(statusBtn){
					DecadeHenshinBeltActivity.this.onCreate(bunSaved);
				}
				gvCard.setVisibility(View.VISIBLE);
			}
		});
		// inisialisasi button card view
		btnCardAtt.setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View arg0) {
				statusGridOpen=true;
				loadCardAtt();
			}
		});
		// inisialisasi event onclick listview
		gvCard.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
			    // A card from the main grid is a plain henshin: category 0 and no attack sound.
			    statusCatCard=0;
			    statusGridOpen=false;
			    statusAttack=false;
			    selectCard=position;
			    gvCard.setVisibility(View.GONE);
			    cardShow.setImageResource(DataCollection.imShow[selectCard]);
			    cardShow.setVisibility(View.VISIBLE);
			    // Both buttons stay disabled until resetAll, so no new card can start a second
			    // chain over a running one.
			    btnCard.setEnabled(false);
			    btnCardAtt.setEnabled(false);
			    btnCardAtt.setImageResource(DataCollection.imShow[selectCard]);
			    btnCardAtt.setVisibility(View.VISIBLE);
			    // The pending step is cancelled on the handler that posted it, before both the
			    // handler and the runnable are replaced.
			    myHandler.removeCallbacks(myRunnable);
				myHandler=new Handler();
				myRunnable = new Runnable() {
					public void run() {
						cardShow.startAnimation(animCardUp);
					}
				};
				// After 1000 ms the card rises; the end of animCardUp starts introHenshin.
				myHandler.postDelayed(myRunnable, 1000);
			}
			});
		// Starts with an empty runnable so removeCallbacks in the first card pick and in the back
		// press has a non-null handler and runnable.
		myHandler=new Handler();
		myRunnable = new Runnable() {
				    public void run() {
				    	
				    }
				};
		RelativeLayout btnShare = findViewById(R.id.rl_share);
		RelativeLayout btnRingtone = findViewById(R.id.rl_ringtone);
		// share button
		btnShare.setOnClickListener(new OnClickListener() {
				

			@Override
			public void onClick(View arg0) {
				goToShare();
			}
		});
		// ringtone button
		btnRingtone.setOnClickListener(new OnClickListener() {
				

			@Override
			public void onClick(View arg0) {
				// button ringtone take to ringtone layout
				goToRingtone();
			}
		});
		buildAds();
		// Reports a screen view under this belt's name.
		GoogleAnalyticsRequest.setRequestAnalytics(this,"Decade Belt");
	}

	private void goToRingtone(){
		startActivity(new Intent(DecadeHenshinBeltActivity.this,RingtoneActivity.class));
		overridePendingTransition(R.anim.left_in, R.anim.left_out);
	}
	
	private void goToShare(){
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		// Sends plain text with the app's name and web address through the system chooser.
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Check out ~ Kamen Rider Decade Henshin Belt ~  in"+" http://belt-studio.example");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Decade Henshin Belt");
		startActivity(Intent.createChooser(sharingIntent, "Share using"));
	}

	private void buildAds(){
		adView = findViewById(R.id.adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner stays hidden until the listener reports an ad loaded or opened, so no empty
		// slot shows.
		adView.setVisibility(View.GONE);
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			public void onAdOpened() {
				adView.setVisibility(View.VISIBLE);

			}

			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

		});
	}
	
	/**
	 * Fills the attack grid with the set for selectCard. Cases 0 to 9 follow the same rider order
	 * as soundHenshin and the DataCollection sound arrays used in endingForm.
	 */
	private void loadCardAtt(){
		AllAdapter adapAtt = null;
		gvAttCard.setVisibility(View.VISIBLE);
		switch (selectCard) {
		case 0:
			adapAtt = new AllAdapter(DataCollection.imDecade,
					DecadeHenshinBeltActivity.this, DataCollection.nameDecade,0);
			break;
		case 1:
			adapAtt = new AllAdapter(DataCollection.imKiva,
					DecadeHenshinBeltActivity.this, DataCollection.nameKiva,0);
			break;
		case 2:
			adapAtt = new AllAdapter(DataCollection.imDeno,
					DecadeHenshinBeltActivity.this, DataCollection.nameDeno,0);
			break;
		case 3:
			adapAtt = new AllAdapter(DataCollection.imKabuto,
					DecadeHenshinBeltActivity.this, DataCollection.nameKabuto,0);
			break;
		case 4:
			adapAtt = new AllAdapter(DataCollection.imHibiki,
					DecadeHenshinBeltActivity.this, DataCollection.nameHibiki,0);
			break;
		case 5:
			adapAtt = new AllAdapter(DataCollection.imBlade,
					DecadeHenshinBeltActivity.this, DataCollection.nameBlade,0);
			break;
		case 6:
			adapAtt = new AllAdapter(DataCollection.imFaiz,
					DecadeHenshinBeltActivity.this, DataCollection.nameFaiz,0);
			break;
		case 7:
			adapAtt = new AllAdapter(DataCollection.imRyuki,
					DecadeHenshinBeltActivity.this, DataCollection.nameRyuki,0);
			break;
		case 8:
			adapAtt = new AllAdapter(DataCollection.imAgito,
					DecadeHenshinBeltActivity.this, DataCollection.nameAgito,0);
			break;
		case 9:
			adapAtt = new AllAdapter(DataCollection.imKuuga,
					DecadeHenshinBeltActivity.this, DataCollection.nameKuuga,0);
			break;
		}
		gvAttCard.setAdapter(adapAtt);
		// The listener is set again on every open. Its position becomes selectAttCard, which is
		// read by cardAttackActive and endingForm.
		gvAttCard.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				selectAttCard=position;
				statusGridOpen=false;
				statusAttack=true;
				gvAttCard.setVisibility(View.GONE);
				cardAttackActive();
			}
			});
	}

	/**
	 * Maps selectAttCard to statusCatCard, which picks the title in introKamenRider (1 to 5) and,
	 * for 4 and 5, the attack belt images and effect ring. Example: selectCard 0 with
	 * selectAttCard 10 fails <8 and ==8, passes >8&&<12, and gets 4.
	 */
	private void cardAttackActive(){
		switch (selectCard) {
		case 0:
			if(selectAttCard<8){
				statusCatCard=1;
			}else if(selectAttCard==8){
				statusCatCard=3;
			}else if(selectAttCard>8&&selectAttCard<12){
				statusCatCard=4;
			}else{
				statusCatCard=5;
			}
			cardShow.setImageResource(DataCollection.imDecade[selectAttCard]);
			btnCardAtt.setImageResource(DataCollection.imDecade[selectAttCard]);
			break;
		case 1:
			if(selectAttCard<3){
				statusCatCard=2;
			}else if(selectAttCard==3){
				statusCatCard=3;
			}else if(selectAttCard==4){
				statusCatCard=4;
			}else{
				statusCatCard=5;
			}
			cardShow.setImageResource(DataCollection.imKiva[selectAttCard]);
			btnCardAtt.setImageResource(DataCollection.imKiva[selectAttCard]);
			break;
		case 2:
			// Indices 0 to 2 and 4 to 5 give 1, index 3 gives 2, 6 to 7 give 3, 8 to 9 give 4, and
			// any higher index gives 5.
			if(selectAttCard<3||(selectAttCard>3&&selectAttCard<6)){
				statusCatCard=1;
			}else if(selectAttCard==3){
				statusCatCard=2;
			}else if(selectAttCard>5&&selectAttCard<8){
				statusCatCard=3;
			}else if(selectAttCard>7&&selectAttCard<10){
				statusCatCard=4;
			}else{
				statusCatCard=5;
			}
			cardShow.setImageResource(DataCollection.imDeno[selectAttCard]);
			btnCardAtt.setImageResource(DataCollection.imDeno[selectAttCard]);
			break;
		case 3:
			// Only indices 0 to 3 are mapped here; any other index leaves statusCatCard as it was.
			switch (selectAttCard) {
			case 0:
				statusCatCard=1;
				break;
			case 1:
				statusCatCard=3;
				break;
			case 2:
				statusCatCard=4;
				break;
			case 3:
				statusCatCard=5;
				break;
			}
			cardShow.setImageResource(DataCollection.imKabuto[selectAttCard]);
			btnCardAtt.setImageResource(DataCollection.imKabuto[selectAttCard]);
			break;
		case 4:
			if(selectAttCard<2){
				statusCatCard=1;
			}else if(selectAttCard==2){
				statusCatCard=3;
			}else if(selectAttCard==3){
				statusCatCard=4;
			}else{
				statusCatCard=5;
			}
			cardShow.setImageResource(DataCollection.imHibiki[selectAttCard]);
			btnCardAtt.setImageResource(DataCollection.imHibiki[selectAttCard]);
			break;
		case 5:
			if(selectAttCard<2){
				statusCatCard=1;
			}else if(selectAttCard==2){
				statusCatCard=3;
			}else if(selectAttCard==3){
				statusCatCard=4;
			}else{
				statusCatCard=5;
			}
			cardShow.setImageResource(DataCollection.imBlade[selectAttCard]);
			btnCardAtt.setImageResource(DataCollection.imBlade[selectAttCard]);
			break;
		case 6:
			if(selectAttCard<2){
				statusCatCard=1;
			}else if(selectAttCard==2){
				statusCatCard=3;
			}else if(selectAttCard==3){
				statusCatCard=4;
			}else{
				statusCatCard=5;
			}
			cardShow.setImageResource(DataCollection.imFaiz[selectAttCard]);
			btnCardAtt.setImageResource(DataCollection.imFaiz[selectAttCard]);
			break;
		case 7:
			switch (selectAttCard) {
			case 0:
				statusCatCard=1;
				break;
			case 1:
				statusCatCard=3;
				break;
			case 2:
				statusCatCard=4;
				break;
			case 3:
				statusCatCard=5;
				break;
			}
			cardShow.setImageResource(DataCollection.imRyuki[selectAttCard]);
			btnCardAtt.setImageResource(DataCollection.imRyuki[selectAttCard]);
			break;
		case 8:
			if(selectAttCard<3){
				statusCatCard=2;
			}else if(selectAttCard==3){
				statusCatCard=3;
			}else if(selectAttCard==4){
				statusCatCard=4;
			}else{
				statusCatCard=5;
			}
			cardShow.setImageResource(DataCollection.imAgito[selectAttCard]);
			btnCardAtt.setImageResource(DataCollection.imAgito[selectAttCard]);
			break;
		case 9:
			// Indices 0 to 2 give 2, 3 and 4 give 3, 5 gives 4, and the rest give 5.
			if(selectAttCard<3){
				statusCatCard=2;
			}else if(selectAttCard>2&&selectAttCard<5){
				statusCatCard=3;
			}else if(selectAttCard==5){
				statusCatCard=4;
			}else{
				statusCatCard=5;
			}
			cardShow.setImageResource(DataCollection.imKuuga[selectAttCard]);
			btnCardAtt.setImageResource(DataCollection.imKuuga[selectAttCard]);
			break;
		}
		// Same one-second delay and card rise as a main-grid pick, leading into introHenshin.
		cardShow.setVisibility(View.VISIBLE);
		myHandler.removeCallbacks(myRunnable);
		myHandler=new Handler();
		myRunnable = new Runnable() {
			public void run() {
				cardShow.startAnimation(animCardUp);
			}
		};
		myHandler.postDelayed(myRunnable, 1000);
	}
	/**
	 * Drops this instance from the finishAll list and releases the player and both ad systems.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		activities.remove(this);
		if (mpSound != null) {
			mpSound.release();
		}
				if (adView != null) {
					adView.destroy();
				}
		AdBuddiz.onDestroy();
	}
	
	/**
	 * The intro sound plays alongside the animations. Its completion only releases the player, and
	 * a sound failure is ignored, so the chain goes on through the belt halves and the delayed
	 * card move-in either way.
	 */
	private void introHenshin(){
		mpSound=new MediaPlayer();
		// the first henshin plays a different intro sound
		if(firstRun){
			mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + R.raw.intro_first);
			firstRun=false;
		}else{
			mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + R.raw.intro_next);
		}
		try {
	        mpSound.setDataSource(getApplicationContext(), mUri);
	        mpSound.setAudioStreamType(AudioManager.STREAM_MUSIC);
	        mpSound.prepare();
	        mpSound.setOnCompletionListener(new OnCompletionListener() {
	        	
	        	public void onCompletion(MediaPlayer arg0){
	        		arg0.release();
	            }
	        	
	        });
	        mpSound.start();
	    } catch (Exception e) {
	    }
		// Opens the belt halves. After 1000 ms the belt turns vertical and the card moves in, and
		// the end of that move calls introKamenRider.
		imLeft.startAnimation(animLeftFadeRL);
		imRight.startAnimation(animRightFadeLR);
		myHandler=new Handler();
		myRunnable = new Runnable() {
		    public void run() {
		    	imBelt.setImageResource(R.drawable.im_decade_belt_ver);
				imSmall.setImageResource(R.drawable.im_close_small_ver);
				imCard.setVisibility(View.VISIBLE);
				// Categories 4 and 5 use the attack card and logo images, the rest use the plain
				// ones; all are indexed by selectCard.
				if(statusCatCard==4||statusCatCard==5){
					imCard.setImageResource(DataCollection.imAttVer[selectCard]);
					imEfect2.setImageResource(DataCollection.imAttLogo[selectCard]);
				}else{
					imCard.setImageResource(DataCollection.imVer[selectCard]);
					imEfect2.setImageResource(DataCollection.imLogo[selectCard]);
				}
				imCard.startAnimation(animMoveIn);
		    }
		};
		myHandler.postDelayed(myRunnable, 1000);
	}

	/**
	 * The next step runs from this sound's completion listener, or at once if setDataSource or
	 * prepare throws.
	 */
	private void introKamenRider(){
		mpSound=new MediaPlayer();
		// Category 0 is the plain rider title. Categories 4 and 5 also swap the effect image to
		// the attack ring.
		switch(statusCatCard){
		case 0:
			imKamen.setImageResource(R.drawable.im_kamen_rider);
			imEfect1.setImageResource(R.drawable.im_efect);
			mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + R.raw.kamen_rider);
			break;
		case 1:
			imKamen.setImageResource(R.drawable.attack_ride);
			imEfect1.setImageResource(R.drawable.im_efect);
			mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + R.raw.attack_ride);
			break;
		case 2:
			imKamen.setImageResource(R.drawable.form_ride);
			imEfect1.setImageResource(R.drawable.im_efect);
			mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + R.raw.form_ride);
			break;
		case 3:
			imKamen.setImageResource(R.drawable.im_final_kamen_ride);
			imEfect1.setImageResource(R.drawable.im_efect);
			mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + R.raw.final_kamen_ride);
			break;
		case 4:
			imKamen.setImageResource(R.drawable.final_form_ride);
			imEfect1.setImageResource(R.drawable.att_ring);
			mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + R.raw.final_form_ride);
			break;
		case 5:
			imKamen.setImageResource(R.drawable.final_att_ride);
			imEfect1.setImageResource(R.drawable.att_ring);
			mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + R.raw.final_attack_ride);
			break;
		}
		
		imKamen.setVisibility(View.VISIBLE);
		imEfect1.setVisibility(View.VISIBLE);
		// The end of animFadeDown starts the fade back up and the effect zoom out.
		imKamen.startAnimation(animFadeDown);
		imEfect1.startAnimation(animZoomIn);
		try {
	        mpSound.setDataSource(getApplicationContext(), mUri);
	        mpSound.setAudioStreamType(AudioManager.STREAM_MUSIC);
	        mpSound.prepare();
	        mpSound.setOnCompletionListener(new OnCompletionListener() {
	        	
	        	public void onCompletion(MediaPlayer arg0) {
	            	arg0.release();
	            	lastAnim();
	            }
	        	
	        });
	        mpSound.start();
	    } catch (Exception e) {
	    	// without the title sound the chain goes on at once
	    	lastAnim();
	    }
	}

	/**
	 * After 250 ms the belt turns horizontal, the silhouette shows and the halves close. The end
	 * of animRightFadeRL calls endingForm.
	 */
	private void lastAnim(){
		myHandler=new Handler();
		myRunnable = new Runnable() {
		    public void run() {
				imBelt.setImageResource(R.drawable.im_decade_belt_hor);
				imSmall.setImageResource(R.drawable.im_close_small_hor);
				if(statusCatCard==4||statusCatCard==5){
					imCard.setImageResource(DataCollection.imAttHor[selectCard]);
				}else{
					imCard.setImageResource(DataCollection.imHor[selectCard]);
				}
				imSiluet.setVisibility(View.VISIBLE);
				imKamen.setVisibility(View.GONE);
				imLeft.startAnimation(animLeftFadeLR);
				imRight.startAnimation(animRightFadeRL);
		    }
		};
		myHandler.postDelayed(myRunnable, 250);		
	}
	
	/**
	 * Resets only the animations and visibility of the chain's views; imCard, imBelt and imSmall
	 * keep their last images.
	 */
	private void clearAnimationAll(){
		imLeft.clearAnimation();
		imRight.clearAnimation();
		imEfect1.clearAnimation();
		imEfect2.clearAnimation();
		imKamen.clearAnimation();
		cardShow.clearAnimation();
		imKamen.setVisibility(View.GONE);
		imSiluet.setVisibility(View.GONE);
		imEfect2.setVisibility(View.GONE);
		imEfect1.setVisibility(View.GONE);
		cardShow.setVisibility(View.GONE);
	}
	/**
	 * Setting the player to null keeps onDestroy from releasing it a second time.
	 */
	private void clearSound(){
		clearAnimationAll();
		if (mpSound != null) {
			mpSound.release();
	        	  mpSound = null;	
	    }
	}
	
	/**
	 * Zooms in the logo and plays the closing sound. A plain card plays the rider's henshin sound
	 * by selectCard; an attack card plays its own sound by selectAttCard, from the set picked by
	 * selectCard.
	 */
	private void endingForm(){
		imEfect2.setVisibility(View.VISIBLE);
		imEfect2.startAnimation(animZoomIn);
		mpSound=new MediaPlayer();
		if(!statusAttack){
			mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + soundHenshin[selectCard]);
		}else{
			switch(selectCard){
			case 0:
				mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundDecade[selectAttCard]);
				break;
			case 1:
				mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundKiva[selectAttCard]);
				break;
			case 2:
				mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundDeno[selectAttCard]);
				break;
			case 3:
				mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundKabuto[selectAttCard]);
				break;
			case 4:
				mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundHibiki[selectAttCard]);
				break;
			case 5:
				mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundBlade[selectAttCard]);
				break;
			case 6:
				mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundFaiz[selectAttCard]);
				break;
			case 7:
				mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundRyuki[selectAttCard]);
				break;
			case 8:
				mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundAgito[selectAttCard]);
				break;
			case 9:
				mUri=Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundKuuga[selectAttCard]);
				break;
			}
		}
		try {
	        mpSound.setDataSource(getApplicationContext(), mUri);
	        mpSound.setAudioStreamType(AudioManager.STREAM_MUSIC);
	        mpSound.prepare();
	        mpSound.setOnCompletionListener(new OnCompletionListener() {
	        	
	        	public void onCompletion(MediaPlayer arg0) {
	            	arg0.release();
	            	// statusEnding must be set before the zoom-out starts, as its listener resets
	            	// the screen only when it is true.
	            	statusEnding=true;
	            	imEfect2.startAnimation(animZoomOutSmall);
	            }
	        	
	        });
	        mpSound.start();
	    } catch (Exception e) {
	    	// without the ending sound the reset follows at once
	    	statusEnding=true;
	    	imEfect2.startAnimation(animZoomOutSmall);
	    }
	}
	
	/**
	 * Returns to the idle layout and re-enables the card buttons. Ten seconds later it shows an
	 * interstitial ad, unless a new card pick or a back press cancels that step first.
	 */
	private void resetAll(){
		clearAnimationAll();
		btnCard.setEnabled(true);
		btnCardAtt.setEnabled(true);
		myHandler=new Handler();
		myRunnable = new Runnable() {
			public void run() {
				showAds();
			}
		};
		myHandler.postDelayed(myRunnable, 10000);
	}
	
	/**
	 * Sets up AdBuddiz, caches its ads and shows one.
	 */
	private void showAds(){
		AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		AdBuddiz.cacheAds(this);
		AdBuddiz.showAd(this);
	}
	
	/**
	 * On an OutOfMemoryError it first writes a heap dump, then prints the stack trace for every
	 * throwable, then passes it on to the handler that was in place before, which ends the process.
	 */
	public static class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
		// the handler before this one; a new belt screen skips the copy that an earlier one set
		private final Thread.UncaughtExceptionHandler next;
		{
			Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
			next = before instanceof MyUncaughtExceptionHandler ? ((MyUncaughtExceptionHandler) before).next : before;
		}
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // Only the exact OutOfMemoryError class triggers the dump; subclasses skip it.
            if(e.getClass().equals(OutOfMemoryError.class)) {
                try {
                    // A failed dump is printed, and the throwable is still passed on.
                    Debug.dumpHprofData("/sdcard/dump.hprof");
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            e.printStackTrace();
            // With no prior handler, the stack trace is only printed.
            if (next != null) {
                next.uncaughtException(t, e);
            }
        }
	}
}
