/*
 * Presents a browsable grid of stickers and reports the user's pick or a close request to a host
 * through OnStickerChooseListener. init inflates the layout, loads the Emoji_one category through
 * a StickerManager into a StickersGridAdapter, and wires the close button, grid item taps and six
 * category icons. Each category listener swaps in a fresh adapter built from a new StickerManager
 * for its type and records that type in crrentSelectType. The grid, the current adapter and the
 * selected type are shared by every listener. dispose is the teardown step that detaches and
 * clears the adapter.
 */
package sollebex.nikunj.frames.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import sollebex.nikunj.frames.R;
import sollebex.nikunj.frames.sticker.StickerManager.EStickerType;
import sollebex.nikunj.frames.wb.WBImageRes;
import sollebex.nikunj.frames.wb.WBRes;

public class StickerLibChooseView extends FrameLayout {

    /**
     * Contract for the host: onStickerChoose receives the tapped grid item and onClose the
     * back-button press; both are skipped while no listener is set.
     */
    public interface OnStickerChooseListener {
        void onStickerChoose(WBRes wbRes);

        void onClose();
    }

    private GridView mGridView;
    private StickersGridAdapter mAdapter;
    /**
     * Category the grid currently shows; each category listener compares against it so that
     * tapping the active icon again does not rebuild the adapter.
     */
    private EStickerType crrentSelectType;

    private OnStickerChooseListener mListener;
    private ImageView img_imoji_1;
    private ImageView img_imoji_2;
    private ImageView img_cute;
    private ImageView img_emoji_x;
    private ImageView img_tag;
    private ImageView img_commic;

    public StickerLibChooseView(Context context) {
        super(context);
        init(context);
    }

    public StickerLibChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnStickerChooseListener(OnStickerChooseListener mListener) {
        this.mListener = mListener;
    }

    private void init(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // so the findViewById calls below search that inflated tree.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.sticker_lib_choose_view, this, true);
        // Drawable alpha runs from 0 to 255, so 95 leaves the background about 37% opaque (95 /
        // 255 ≈ 0.37).
        findViewById(R.id.layout_bg).getBackground().setAlpha(95);


        img_imoji_1 = (ImageView) this.findViewById(R.id.img_imoji_1);
        // Emoji_one is the category loaded at start, so its icon is shown in the selected state
        // from the beginning.
        img_imoji_1.setImageResource(R.drawable.emoji_three_select);
        mGridView = (GridView) findViewById(R.id.sticker_gridView);
        mAdapter = new StickersGridAdapter();
        mAdapter.setContext(getContext());
        // The manager supplies the sticker resources for one category; initData hands them to the
        // adapter before the adapter is attached to the grid.
        StickerManager sticker = new StickerManager(getContext(), EStickerType.Emoji_one);
        crrentSelectType = EStickerType.Emoji_one;
        mAdapter.initData(sticker);
        mGridView.setAdapter(mAdapter);

        findViewById(R.id.vChooseStickerBack).setOnClickListener(new CloseClickListener());
        mGridView.setOnItemClickListener(new StickerItemClickListener());

        img_imoji_1.setOnClickListener(new EmojiOneClickListener());


        img_imoji_2 = (ImageView) this.findViewById(R.id.img_imoji_2);
        img_imoji_2.setOnClickListener(new EmojiHeartClickListener());

        img_commic = (ImageView) this.findViewById(R.id.img_Comics);
        img_commic.setOnClickListener(new ComicsClickListener());


        img_emoji_x = (ImageView) this.findViewById(R.id.img_emoji_x);
        img_emoji_x.setOnClickListener(new EmojiXClickListener());

        img_cute = (ImageView) this.findViewById(R.id.img_cute);
        img_cute.setOnClickListener(new CuteClickListener());


        img_tag = (ImageView) this.findViewById(R.id.img_imoji_6);
        img_tag.setOnClickListener(new TagClickListener());
    }

    /**
     * Puts the unselected drawable back on five category icons; every category listener calls this
     * first and then sets the selected drawable on its own icon.
     */
    private void resetIcons() {
        img_imoji_1.setImageResource(R.drawable.emoji_three);
        img_imoji_2.setImageResource(R.drawable.emoji_two);
        img_emoji_x.setImageResource(R.drawable.s5);
        img_cute.setImageResource(R.drawable.smiley20);
        img_tag.setImageResource(R.drawable.monster_03);

    }

    class CloseClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onClose();
            }
        }
    }

    /**
     * Maps a tapped grid position to the adapter's item and passes it on as the chosen sticker;
     * the cast assumes the adapter holds WBImageRes items.
     */
    class StickerItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            WBImageRes res = (WBImageRes) mAdapter.getItem(position);
            if (mListener != null) {
                mListener.onStickerChoose(res);
            }
        }
    }

    class EmojiOneClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (crrentSelectType != EStickerType.Emoji_three) {
                resetIcons();
                img_imoji_1.setImageResource(R.drawable.emoji_three_select);

                // Detaching the grid from the adapter before clearAll means the grid no longer
                // reads items from an adapter whose data is being cleared.
                mGridView.setAdapter(null);
                if (mAdapter != null) {

                    mAdapter.clearAll();
                }
                // The old adapter is dropped and a new one built, rather than refilled, so each
                // category switch starts from an empty adapter.
                mAdapter = null;
                StickerManager sticker = new StickerManager(getContext(), EStickerType.Emoji_one);
                crrentSelectType = EStickerType.Emoji_one;
                // Same build order as init: create the adapter, give it a context, fill it from
                // the manager, then attach it to the grid.
                mAdapter = new StickersGridAdapter();
                mAdapter.setContext(getContext());
                mAdapter.initData(sticker);
                mGridView.setAdapter(mAdapter);
            }
        }
    }

    class EmojiHeartClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Same swap sequence as the Emoji_one listener: reset icons, highlight this icon,
            // detach and clear the old adapter, then attach one built for Emoji_Heart.
            if (crrentSelectType != EStickerType.Emoji_Heart) {
                resetIcons();
                img_imoji_2.setImageResource(R.drawable.emoji_two_select);

                mGridView.setAdapter(null);
                if (mAdapter != null) {

                    mAdapter.clearAll();
                }
                mAdapter = null;
                StickerManager sticker = new StickerManager(getContext(), EStickerType.Emoji_Heart);
                crrentSelectType = EStickerType.Emoji_Heart;
                mAdapter = new StickersGridAdapter();
                mAdapter.setContext(getContext());
                mAdapter.initData(sticker);
                mGridView.setAdapter(mAdapter);
            }
        }
    }

    class ComicsClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Follows the same detach, clear and rebuild sequence with a StickerManager for the
            // Comics category.
            if (crrentSelectType != EStickerType.Comics) {
                resetIcons();
                img_imoji_2.setImageResource(R.drawable.emoji_two_select);

                mGridView.setAdapter(null);
                if (mAdapter != null) {
                    mAdapter.clearAll();
                }
                mAdapter = null;
                StickerManager sticker = new StickerManager(getContext(), EStickerType.Comics);
                crrentSelectType = EStickerType.Comics;
                mAdapter = new StickersGridAdapter();
                mAdapter.setContext(getContext());
                mAdapter.initData(sticker);
                mGridView.setAdapter(mAdapter);
            }
        }
    }


    class EmojiXClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Rebuilds the grid's adapter from a StickerManager for Emoji_X when that category is
            // not already showing.
            if (crrentSelectType != EStickerType.Emoji_X) {
                resetIcons();
                img_emoji_x.setImageResource(R.drawable.s5select);

                mGridView.setAdapter(null);
                if (mAdapter != null) {

                    mAdapter.clearAll();
                }
                mAdapter = null;
                StickerManager sticker = new StickerManager(getContext(), EStickerType.Emoji_X);
                crrentSelectType = EStickerType.Emoji_X;
                mAdapter = new StickersGridAdapter();
                mAdapter.setContext(getContext());
                mAdapter.initData(sticker);
                mGridView.setAdapter(mAdapter);
            }
        }
    }


    class CuteClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Swaps the grid's contents to the CUTE category using the same sequence as the other
            // category listeners.
            if (crrentSelectType != EStickerType.CUTE) {
                resetIcons();
                img_cute.setImageResource(R.drawable.smiley20select);

                mGridView.setAdapter(null);
                if (mAdapter != null) {

                    mAdapter.clearAll();
                }
                mAdapter = null;
                StickerManager sticker = new StickerManager(getContext(), EStickerType.CUTE);
                crrentSelectType = EStickerType.CUTE;
                mAdapter = new StickersGridAdapter();
                mAdapter.setContext(getContext());
                mAdapter.initData(sticker);
                mGridView.setAdapter(mAdapter);
            }
        }
    }

    class TagClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Swaps the grid's contents to the Emoji_TAG category; the icon with id img_imoji_6
            // triggers this.
            if (crrentSelectType != EStickerType.Emoji_TAG) {
                resetIcons();
                img_tag.setImageResource(R.drawable.monstorselect);

                mGridView.setAdapter(null);
                if (mAdapter != null) {

                    mAdapter.clearAll();
                }
                mAdapter = null;
                StickerManager sticker = new StickerManager(getContext(), EStickerType.Emoji_TAG);
                crrentSelectType = EStickerType.Emoji_TAG;
                mAdapter = new StickersGridAdapter();
                mAdapter.setContext(getContext());
                mAdapter.initData(sticker);
                mGridView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Leaves the grid with no adapter and mAdapter null; the category listeners check for a null
     * adapter, so tapping one afterwards still builds and attaches a new one.
     */
    public void dispose() {
        mGridView.setAdapter(null);

        if (mAdapter != null) {
            mAdapter.clearAll();
        }
        mAdapter = null;
    }

}
