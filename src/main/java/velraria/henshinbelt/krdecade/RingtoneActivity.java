/*
 * Backs the ringtone grid. The adapter is built from icRingtone and nameRingtone, and a grid
 * position also indexes soundRingtone, so these arrays must stay aligned. At most one MediaPlayer
 * lives in mpSound, and playSound and onPause both free it through stopSound. setRingtone copies a
 * raw sound to app storage, inserts a media-store row flagged as ringtone and points the system
 * default at that row, or first sends the user to grant settings writes.
 */
package velraria.henshinbelt.krdecade;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.GridView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import velraria.henshinbelt.krdecade.adap.AllAdapter;
import velraria.henshinbelt.krdecade.util.DataCollection;

/**
 * The ringtone screen: a grid of the ringtone entries. A tap plays the entry's sound, a long press
 * makes it the phone's ringtone.
 */
public class RingtoneActivity extends Activity {
	/**
	 * The player now playing, or null. It is released before a new one is made.
	 */
	MediaPlayer mpSound;

	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ringtone);
		GridView grid = findViewById(R.id.gv_ringtone);
		grid.setAdapter(new AllAdapter(DataCollection.icRingtone,
				RingtoneActivity.this, DataCollection.nameRingtone,1));
		grid.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				playSound(position);
			}
		});
		grid.setOnItemLongClickListener(new OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
				setRingtone(position);
				// Returning true consumes the long press, so no ordinary click follows it.
				return true;
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Releasing on pause stops playback once the screen leaves the foreground.
		stopSound();
	}

	private void stopSound(){
		if(mpSound!=null){
			// After release the player cannot be reused, and nulling the field makes a second call
			// harmless.
			mpSound.release();
			mpSound=null;
		}
	}

	private void playSound(int position){
		// Tapping any entry first ends the sound still playing.
		stopSound();
		mpSound=new MediaPlayer();
		try {
			mpSound.setDataSource(getApplicationContext(),
					Uri.parse("android.resource://"+ getPackageName()+ "/" + DataCollection.soundRingtone[position]));
			mpSound.setAudioStreamType(AudioManager.STREAM_MUSIC);
			// The synchronous prepare must finish before start can play.
			mpSound.prepare();
			mpSound.start();
		} catch (Exception e) {
		}
	}

	/**
	 * Copies the sound into the app's ringtone folder, registers the copy with the media store as
	 * a ringtone and makes it the default. Without the settings write it opens the screen that
	 * grants it instead.
	 */
	private void setRingtone(int position){
		// Without the WRITE_SETTINGS grant setActualDefaultRingtoneUri would be refused, so the
		// grant screen for this package opens and nothing is copied.
		if(!Settings.System.canWrite(this)){
			startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
					Uri.parse("package:" + getPackageName())));
			return;
		}
		String name = DataCollection.nameRingtone[position];
		// The file is named after the entry: entry 79 gives "Kamen Ride.wav" in the app's external
		// Ringtones folder, and a repeated long press overwrites it.
		File file = new File(getExternalFilesDir(Environment.DIRECTORY_RINGTONES), name + ".wav");
		try {
			InputStream in = getResources().openRawResource(DataCollection.soundRingtone[position]);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int count;
			// Copies in 8 KB chunks until read returns -1, writing only count bytes of each chunk.
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
			in.close();
			out.close();
		} catch (IOException e) {
			// A failed copy stops here, before the media store is touched, so the default ringtone
			// stays as it was.
			Toast.makeText(this, "Could not copy " + name, Toast.LENGTH_SHORT).show();
			return;
		}
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, name);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		// getContentUriForPath picks the media-store table for the file's location, and the row
		// URI that insert returns becomes the new default.
		Uri uri = getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, uri);
		Toast.makeText(this, name + " is set as ringtone", Toast.LENGTH_SHORT).show();
	}
}
