/*
 * Shows a floating dialog with a vertical list of tappable text rows built in code from string
 * labels. Callers chain setItems and setOnItemClickListener on a new instance before showing it.
 * onCreateDialog inflates the layout, and initView turns each stored label into a 60dp row, with
 * 1dp dividers between rows and the background sized to fit them exactly. Tapping a row passes the
 * dialog and the row index to the listener, then dismisses. buildCommonReportDialog wraps this for
 * four fixed report reasons and maps the index back to the chosen label.
 */
package com.zaldanor.android.picturexx.splash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaldanor.android.picturexx.splash.R;
import com.zaldanor.android.picturexx.splash.databinding.FragmentCommonVerticalListDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class CommonVerticalListDialog extends DialogFragment {
    /**
     * Filled only by setItems. initView reads it once while the dialog is created, so items added
     * after that never appear.
     */
    private List<ItemModel> itemModels = new ArrayList<>();
    private FragmentCommonVerticalListDialogBinding binding;
    private OnItemClickListener onItemClickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        // Inflated without a parent, so the Dialog below becomes its host through setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_common_vertical_list_dialog, null, false);
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_floating_border);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(binding.getRoot());
        // Needs binding set above, because it adds rows to binding.llContainer.
        initView();
        return dialog;
    }

    private void initView() {
        float density = getResources().getDisplayMetrics().density;

        // Sizes are dp values scaled to pixels and truncated; at density 2 a row is 120px and a
        // divider is 2px.
        final int ITEM_HEIGHT = (int) (density * 60);
        final int DIVIDER_HEIGHT = (int) (density * 1);
        for (int i = 0; i < itemModels.size(); i++) {
            TextView textView = new TextView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ITEM_HEIGHT));
            layoutParams.setMarginStart((int) (15 * density));
            layoutParams.setMarginEnd((int) (15 * density));
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(15);
            textView.setTextColor(getResources().getColor(R.color.Grey2C2C2C));
            textView.setText(itemModels.get(i).text);
            // Copies the loop index into an effectively final local, so each click listener
            // captures its own row's index.
            int position = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so it may be set after creation. With
                    // none set, a tap neither reports nor closes the dialog.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClicked(CommonVerticalListDialog.this, position);
                        dismiss();
                    }
                }
            });
            binding.llContainer.addView(textView);

            // Dividers go only between rows, so n rows get n - 1 dividers.
            if (i < itemModels.size() - 1) {
                View view = new View(getActivity());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DIVIDER_HEIGHT));
                view.setBackgroundColor(getResources().getColor(R.color.Grey));
                binding.llContainer.addView(view);
            }
        }

        // The height is rows plus dividers: with 4 items at density 2 that is 4 × 120 + 3 × 2 =
        // 486px.
        binding.layoutBackgroundContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemModels.size() * ITEM_HEIGHT + (itemModels.size() - 1) * DIVIDER_HEIGHT));
    }

    /**
     * Appends rather than replaces, so calling it twice lists both arrays in order. Returns this
     * for chaining.
     */
    public CommonVerticalListDialog setItems(String[] items) {
        for (String str : items) {
            itemModels.add(new ItemModel(str));
        }
        return this;
    }

    public CommonVerticalListDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    private class ItemModel {
        String text;

        ItemModel(String text) {
            this.text = text;
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(DialogFragment dialogFragment, int position);
    }

    public interface OnReportItemClickListener {
        void onItemClicked(DialogFragment dialogFragment, String text, int position);
    }

    /**
     * The wrapper listener passed below is never null, so every row tap dismisses the dialog. When
     * onItemClickListener is null, the tap is only ignored.
     */
    public static CommonVerticalListDialog buildCommonReportDialog(Context context, OnReportItemClickListener onItemClickListener) {
        String[] titles = {
                context.getString(R.string.report_text_alert_spam_image),
                context.getString(R.string.report_text_alert_misidentification),
                context.getString(R.string.report_text_alert_content_error),
                context.getString(R.string.report_text_alert_others),

        };
        return new CommonVerticalListDialog().setItems(titles).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClicked(DialogFragment dialogFragment, int position) {
                if (onItemClickListener == null) {
                    return;
                }
                // position indexes titles directly, because setItems added the rows in the same
                // order as the array.
                onItemClickListener.onItemClicked(dialogFragment, titles[position], position);
            }
        });
    }
}
