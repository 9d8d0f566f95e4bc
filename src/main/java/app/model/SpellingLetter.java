/*
 * An immutable letter entry: a name plus image, sound and name-sound integers, with image and
 * sound mirrored into two more fields. The masked constructor swaps the masked arguments for
 * defaults and passes them to the four-argument constructor, which checks the name for null and
 * assigns every field. Equality and hashing use the four primary fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SpellingLetter {
    public final String name;
    public final int image;
    public final int sound;
    public final int soundName;
    // The picture and the sound again, under the names the spelling helpers read
    public final int imageResId;
    public final int soundResId;

    /**
     * Mask 15 sets all four bits, so the null name is replaced before the null check runs, and the
     * result has an empty name and zeros.
     */
    public SpellingLetter() {
        this(null, 0, 0, 0, 15);
    }

    public SpellingLetter(String name, int image, int sound, int soundName) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.image = image;
        this.sound = sound;
        this.soundName = soundName;
        this.imageResId = image;
        this.soundResId = sound;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public SpellingLetter(String name, int image, int sound, int soundName, int defaults) {
        // A null name with bit 1 clear still reaches the null check and is rejected there.
        this((defaults & 1) != 0 ? "" : name, (defaults & 2) != 0 ? 0 : image, (defaults & 4) != 0 ? 0 : sound, (defaults & 8) != 0 ? 0 : soundName);
    }

    /**
     * imageResId and soundResId are left out because they always copy image and sound.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SpellingLetter) {
                SpellingLetter spellingletter = (SpellingLetter)o;
                if (!Intrinsics.areEqual(name, spellingletter.name) || image != spellingletter.image ||
                    sound != spellingletter.sound || soundName != spellingletter.soundName)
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

    public int hashCode() {
        String s = name;
        int nameHash;
        if (s != null)
            nameHash = s.hashCode();
        else
            nameHash = 0;
        return ((nameHash * 31 + image) * 31 + sound) * 31 + soundName;
    }

    public String toString() {
        return (new StringBuilder("SpellingLetter(name=")).append(name).append(", image=").append(image).append(", sound=").append(sound).append(", soundName=").append(soundName).append(")").toString();
    }
}
