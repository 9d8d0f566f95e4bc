/*
 * More stateless static helpers of the same kind, tied to particular screens and service types.
 * They concatenate strings with objects, report an error and hand back a fresh RemoteException,
 * and look up cached views. They also read a list element after an index check and read a binder
 * interface out of a Parcel.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.services.base.core.common.internal.ServiceUtils;
import app.services.base.core.platform.types.ServiceKey;
import app.services.base.core.remote.RemoteObject;
import extra.lib.core.model.Entry;
import extra.lib.core.model.Item;
import net.sellevex.kids.education.ui.alphabets.AlphaCollectionActivity;
import net.sellevex.kids.education.ui.animals.AnimalFarmActivity;
import net.sellevex.kids.education.ui.color.ColorCupCakeActivity;
import support.view.host.Component;
import app.alphabet.AlphaQuestTask;

// The methods of AppUtils whose types have not joined the build yet (screens of other issues and
// classes nobody has written). Each moves back into src/main/java/app/util/AppUtils.java as its
// types join; the rest of AppUtils is there already.
public class AppUtils {
    public static String concatWithJ(String s, Item item) {
        return "" + s + item;
    }

    /**
     * The throwable goes only to ServiceUtils.reportError; the returned RemoteException carries
     * neither str nor th, and the caller decides whether to throw it.
     */
    public static RemoteException createRemoteException(String str, Throwable th) {
        ServiceUtils.reportError(str, th);
        return new RemoteException();
    }

    public static View findNestedView(ColorCupCakeActivity colorCupCakeActivity, int viewId, String s, int nestedViewId) {
        View view = colorCupCakeActivity.findCachedView(viewId);
        Intrinsics.checkNotNullExpressionValue(view, s);
        return view.findViewById(nestedViewId);
    }

    public static String concatWithM(String s, Component m, String s1) {
        return "" + s + m + s1;
    }

    public static String appendClassName(Entry entry, StringBuilder sb) {
        sb.append(entry.getClass().getName());
        return sb.toString();
    }

    public static StringBuilder newBuilderWithObject(String s, Entry entry, String s1) {
        return new StringBuilder().append(s).append(entry).append(s1);
    }

    /**
     * Index n is checked against list under the key's name, and the element read is list.get(n1),
     * which throws IndexOutOfBoundsException when n1 lies outside the list.
     */
    public static Object getListItem(ServiceKey key, int n, List list, int n1) {
        ServiceUtils.checkIndex(key.name(), n, list);
        return list.get(n1);
    }

    /**
     * view is checked and its visibility set before the activity's cached view for viewId is
     * returned.
     */
    public static View setVisibilityAndGetView(AppCompatImageView view, String s, int visibility, AnimalFarmActivity animalFarmActivity, int viewId) {
        Intrinsics.checkNotNullExpressionValue(view, s);
        view.setVisibility(visibility);
        return animalFarmActivity.findCachedView(viewId);
    }

    /**
     * The parcel is recycled as soon as the binder has been read, so the caller must not use it
     * afterwards.
     */
    public static RemoteObject readBinderInterface(Parcel parcel) {
        RemoteObject remoteObject = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return remoteObject;
    }
}
