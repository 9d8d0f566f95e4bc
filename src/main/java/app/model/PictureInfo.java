/*
 * An immutable record that pairs a display name with image and sound integers. The constructor
 * rejects a null name through the Kotlin null check, and equals, hashCode and toString each use
 * all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PictureInfo {
    public final String name;
    public final int resImage;
    public final int sound;

    /**
     * Builds the empty entry: an empty name and zero for both integers.
     */
    public PictureInfo() {
        this("", 0, 0);
    }

    public PictureInfo(String name, int resImage, int sound) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.resImage = resImage;
        this.sound = sound;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PictureInfo) {
                PictureInfo pictureinfo = (PictureInfo)o;
                if (!Intrinsics.areEqual(name, pictureinfo.name) || resImage != pictureinfo.resImage ||
                    sound != pictureinfo.sound)
                {
                    return false;
                }
            } else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The name's String hash leads the fold; with resImage 5 and sound 2 the result is
     * (nameHash*31+5)*31+2, which is nameHash*961+157.
     */
    public int hashCode() {
        String s = name;
        int nameHash;
        if (s != null)
            nameHash = s.hashCode();
        else
            nameHash = 0;
        return (nameHash * 31 + resImage) * 31 + sound;
    }

    public String toString() {
        return (new StringBuilder("PictureInfo(name=")).append(name).append(", resImage=").append(resImage).append(", sound=").append(sound).append(")").toString();
    }
}
