/*
 * Binds each SongItem of songs to a row view, reusing a recycled row when one is passed in and
 * inflating one otherwise. The screen decides what a tap means from the tag and from which view
 * was clicked.
 */
package ringtones.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtones.core.model.SongItem;

import com.meldaVik.topTiktokRingTones.R;

import java.util.List;

/**
 * The main screen's rows: a tune's name, its progress and whether it plays. The row and its menu
 * button carry the position as their tag and report taps to clickListener.
 */
public class TuneAdapter extends RecyclerView.Adapter {
    public final List<SongItem> songs;
    public View.OnClickListener clickListener;
    private final LayoutInflater inflater;

    public TuneAdapter(Context context, List<SongItem> songs) {
        this.inflater = LayoutInflater.from(context);
        this.songs = songs;
    }

    @Override
    public int getCount() {
        return songs.size();
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = inflater.inflate(R.layout.nityaya_item_tune, parent, false);
        }
        // A reused row still shows its previous tune, so the name, progress and icon are all set
        // on every bind.
        SongItem song = songs.get(position);
        ((TextView) row.findViewById(R.id.tv_item_name)).setText(song.name);
        ((ProgressBar) row.findViewById(R.id.pb_item_progress)).setProgress(song.progress);
        ((ImageView) row.findViewById(R.id.iv_item_state)).setImageResource(song.playing ? R.drawable.nityaya_ic_pause : R.drawable.nityaya_ic_play);
        // The tag is the position within songs, so a tap maps back to songs.get(tag).
        // clickListener is read at bind time, so it must be set before rows are bound for them to
        // report taps.
        for (View button : new View[]{row, row.findViewById(R.id.iv_line_menu)}) {
            button.setTag(position);
            button.setOnClickListener(clickListener);
        }
        return row;
    }
}
