/*
 * A bottom-anchored popup for writing a comment or reply, or editing existing text, with up to
 * three attached images. Each newInstance stores its inputs in the arguments bundle. setBindings
 * reads them, records any reply target in content, and wires the cancel, send and gallery buttons.
 * Send puts the trimmed text and the chosen image Uris into content, sets result to Result_Send
 * and dismisses; cancel only dismisses. openGallery runs the image picker after a permission check
 * and refills the ViewModel, whose parallel path and Uri lists feed the layout and the send
 * result.
 */
package com.zaldanor.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.zaldanor.android.ui.base.RuntimePermissionActivity;
import com.zaldanor.base.BR;
import com.zaldanor.base.R;
import com.zaldanor.base.databinding.DialogCommentInputBinding;
import com.zaldanor.base.utils.MaxLengthWatcher;
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom;
import com.zaldanor.imagepicker.MultiImageSelector;
import com.zaldanor.imagepicker.bean.ResultImage;
import com.zaldanor.utils.permission.PermissionUtils;
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback;
import com.zaldanor.utils.store.FileUtils;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.User;

import java.util.ArrayList;
import java.util.stream.Collectors;

@kotlin.Deprecated(message = "This class has been deprecated, since comment api has not been supported.\n" +
        "This class will be removed or heavily modified")
public class CommentInputDialog extends NPPopupDialog<DialogCommentInputBinding> {
    /**
     * Arg keys name entries in the arguments bundle. The RESULT_MAP keys name entries that
     * setBindings and the send button put into content.
     */
    public static final String ArgToCommentId = "ToCommentId";
    public static final String ArgToComment = "toComment";
    public static final String RESULT_MAP_TO_COMMENT_ID = "toCommentId";
    public static final String RESULT_MAP_TO_USER_ID = "toUserId";
    public static final String RESULT_MAP_TEXT = "text";
    public static final String RESULT_MAP_IMAGE_LIST = "images";
    public static final String ArgToCommentUser = "ToCommentUser";
    public static final String ArgToCommentContent = "ToCommentContent";
    public static final String ArgText = "Text";
    private static final int MAX_IMAGE_COUNT = 3;
    public static final int Result_Send = 11;

    private ViewModel viewModel;
    /**
     * The starting text for the input box. It stays empty unless ArgText was supplied, and
     * setBindings writes it into the box last.
     */
    String text = "";
    private final String LogTag;

    public CommentInputDialog() {
        LogTag = "CommentInputDialog";
    }

    public static CommentInputDialog newInstance(Comment toComment, PopupDismissListener dismissListener) {
        CommentInputDialog editNickNameDialog = new CommentInputDialog();
        // A null comment leaves the arguments unset, so setBindings skips all reply setup.
        if (toComment != null) {
            Bundle bundle = new Bundle();
            bundle.putLong(ArgToCommentId, toComment.getCommentId());
            bundle.putSerializable(ArgToCommentUser, toComment.getUser());
            // Stored as an empty string rather than null when the comment has no content.
            String toCommentContent = "";
            if (toComment.getContent() != null) {
                toCommentContent = toComment.getContent();
            }
            bundle.putString(ArgToCommentContent, toCommentContent);
            editNickNameDialog.setArguments(bundle);
        }
        editNickNameDialog.setDismissListener(dismissListener);
        return editNickNameDialog;
    }

    public static CommentInputDialog newInstance(String text, PopupDismissListener dismissListener) {
        CommentInputDialog editNickNameDialog = new CommentInputDialog();
        if (text != null) {
            Bundle bundle = new Bundle();
            bundle.putString(ArgText, text);
            editNickNameDialog.setArguments(bundle);
        }
        editNickNameDialog.setDismissListener(dismissListener);
        return editNickNameDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Anchors the window to the bottom at full width before the parent builds the view.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focus combined with SOFT_INPUT_STATE_VISIBLE brings the keyboard up as the dialog opens.
        binding.editComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editComment, InputMethodManager.SHOW_IMPLICIT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_input;
    }

    @Override
    protected void setBindings() {
        viewModel = new ViewModel();
        binding.setViewModel(viewModel);
        if (getArguments() != null) {
            // Bundle.getLong returns 0 for a missing key, so the text-only bundle from
            // newInstance(String) still stores a target comment id of 0.
            long toCommentId = getArguments().getLong(ArgToCommentId);
            User toUser = (User) getArguments().getSerializable(ArgToCommentUser);
            String toCommentContent = getArguments().getString(ArgToCommentContent);
            content.put(RESULT_MAP_TO_COMMENT_ID, toCommentId);
            // The user name and quoted content are set only when the arguments include a user.
            if (toUser != null) {
                content.put(RESULT_MAP_TO_USER_ID, toUser.getUserId());
                viewModel.toUserName.set(toUser.getNickname());
                viewModel.toContent.set(toCommentContent);
            }
            String _text = getArguments().getString(ArgText);
            if (!TextUtils.isEmpty(_text)) {
                this.text = _text;
                binding.tvTitle.setText("编辑");
                // Edit mode caps input at 60 characters. The counter starts at the length clipped
                // to 60, so a 75-character text first shows "60".
                binding.editComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                binding.tvTextNum.setText(text.length() > 60 ? "60" : text.length() + "");
                binding.tvTextNum.setVisibility(View.VISIBLE);
                binding.editComment.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Shows the current length over 60. After the filter clips a 75-character
                        // text on setText, it reads "60/60".
                        binding.tvTextNum.setText(s.length() + "/60");
                    }
                });
            }
        }

        // Added in every mode, after the edit-mode watcher, so both see each change.
        binding.editComment.addTextChangedListener(new MaxLengthWatcher(250, binding.editComment));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.editComment.getText().toString().trim();
                // Sending needs non-blank text or at least one image. Whitespace-only text with no
                // images shows a warning and keeps the dialog open.
                if (text.isEmpty() && viewModel.getImages().size() <= 0) {
                    Toast.makeText(getActivity(), getString(R.string.comment_text_empty_warning), Toast.LENGTH_SHORT).show();
                } else {
                    content.put(RESULT_MAP_TEXT, text);
                    content.put(RESULT_MAP_IMAGE_LIST, viewModel.uriList);
                    result = Result_Send;
                    dismiss();
                }
            }
        });

        binding.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGallery();
            }
        });

        // Runs after the watchers are attached, so the edit-mode counter reflects the starting
        // text.
        binding.editComment.setText(text);
    }

    private void openGallery() {
        // The host activity must be a RuntimePermissionActivity for this cast to succeed.
        PermissionUtils.checkPermission((RuntimePermissionActivity) getActivity(), 0xff01, new OnGetPermissionCallback() {
            @Override
            public void onGetPermission() {
                // Current picks go back in as album images, so the selector shows them as already
                // chosen, capped at MAX_IMAGE_COUNT in total.
                MultiImageSelector.create().multi().origin(viewModel.uriList.stream().map(uri -> new ResultImage(uri, PhotoFrom.ALBUM)).collect(Collectors.toList())).count(MAX_IMAGE_COUNT).listener((resultCode, images) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // A confirmed selection replaces the old one rather than appending. Any
                        // other result code leaves the current images unchanged.
                        viewModel.clearImage();
                        for (int i = 0; i < images.size(); i++) {
                            viewModel.addImage(images.get(i).getImageUri());
                        }
                    }
                }).start(getActivity(), 0x11);
            }
        });
    }


    /**
     * Observable state for the layout: the reply target's name and content, plus the chosen
     * images.
     */
    public static class ViewModel extends BaseObservable {
        public ObservableField<String> toUserName = new ObservableField<>();
        public ObservableField<String> toContent = new ObservableField<>();

        @Bindable
        public ObservableList<String> getImages() {
            return images;
        }

        /**
         * Replaces only the path list and notifies BR.images; uriList is left as it was.
         */
        public void setImages(ObservableList<String> images) {
            this.images = images;
            notifyPropertyChanged(BR.images);
        }

        public ObservableList<String> images = new ObservableArrayList<>();

        /**
         * Kept parallel to images by addImage and clearImage: the Uri at each index matches the
         * FileUtils path at that index. images holds the paths for binding, and uriList is what
         * send puts into content.
         */
        public ArrayList<Uri> uriList = new ArrayList<>();

        public void addImage(Uri uri) {
            uriList.add(uri);
            images.add(FileUtils.getFilePath(uri));
        }

        public void clearImage() {
            uriList.clear();
            images.clear();
        }
    }
}
