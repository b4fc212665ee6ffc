package com.zaldanor.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * A popup dialog over a data-bound layout: subclasses name the layout and set up the binding in
 * setBindings; they leave a result code and content for the dismiss listener, told on close.
 */
public abstract class NPPopupDialog<B extends ViewDataBinding> extends BaseDialog {
    protected B binding;
    protected int result;
    protected final Map<String, Object> content = new HashMap<>();
    private PopupDismissListener dismissListener;

    protected abstract int getLayoutId();

    protected abstract void setBindings();

    public void setDismissListener(PopupDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setBindings();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(result, content);
    }
}
