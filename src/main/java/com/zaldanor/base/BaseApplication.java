/*
 * Application base class that keeps a static handle to itself, initializes UtilsApp before the
 * parent onCreate and then switches logging off. It also provides a private SharedPreferences file
 * named after the package, and isDebuggable compares each signing certificate's subject with the
 * Android debug name.
 */
package com.zaldanor.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.zaldanor.android.core.app.GlApplication;
import com.zaldanor.utils.UtilsApp;
import com.zaldanor.utils.stability.LogUtils;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public abstract class BaseApplication extends GlApplication {
    private static BaseApplication instance;
    private static final X500Principal DEBUG_DN = new X500Principal("CN=Android Debug,O=Android,C=US");

    protected BaseApplication() {
        // Set in the constructor, so getInstance returns null until the framework has built the
        // application object.
        instance = this;
    }

    public void onCreate() {
        UtilsApp.init(this);
        super.onCreate();
        LogUtils.getConfig().setLogSwitch(false);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        // Goes through the static instance's application context rather than this object; the file
        // name is the package name and MODE_PRIVATE limits it to this app.
        return getInstance().getApplicationContext().getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
    }

    /** True when the app is signed with the Android debug certificate. */
    public boolean isDebuggable() {
        boolean debuggable = false;
        Context baseContext = getBaseContext();

        try {
            PackageInfo pinfo = baseContext.getPackageManager().getPackageInfo(baseContext.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signatures[] = pinfo.signatures;

            // The loop ends at the first certificate whose subject equals DEBUG_DN.
            for (int i = 0; i < signatures.length && !debuggable; i++) {
                ByteArrayInputStream stream = new ByteArrayInputStream(signatures[i].toByteArray());
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                X509Certificate cert = (X509Certificate) certFactory.generateCertificate(stream);
                debuggable = cert.getSubjectX500Principal().equals(DEBUG_DN);
            }
        } catch (PackageManager.NameNotFoundException | CertificateException e) {
            // A failed lookup or an unparsable certificate is only printed, so the method returns
            // what it found before the failure, false if nothing matched.
            e.printStackTrace();
        }

        return debuggable;
    }
}
