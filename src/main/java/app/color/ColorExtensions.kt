/*
 * Every function and property here passes its argument straight to a lookup in VietnameseTextKt,
 * AlphabetDrawablesKt, AnimationPicker or CatalogLists and returns that result unchanged. The
 * file-level JvmName makes Java see them as static methods of ColorExtensions.
 */
@file:JvmName("ColorExtensions")

package app.color

import com.daimajia.androidanimations.library.Techniques
import app.model.SpellingLetter

// Kotlin forms of the text, drawable and animation lookups in this package, as the Kotlin
// screens call them (on a receiver or as plain functions).

fun String.removeAccents(): String = VietnameseTextKt.removeAccents(this)

fun String.stripNumericSuffix(): String = VietnameseTextKt.stripNumericSuffix(this)

fun String.toVietnameseLetter(): String = VietnameseTextKt.toVietnameseLetter(this)

fun String.toLowerNoAccents(): String = VietnameseTextKt.toLowerNoAccents(this)

/**
 * The extension above and this plain form would both compile to a static toLowerNoAccents(String)
 * on ColorExtensions; the JvmName avoids that clash. Each later "Of" pair is renamed for the same
 * reason.
 */
@JvmName("toLowerNoAccentsOf")
fun toLowerNoAccents(text: String): String = VietnameseTextKt.toLowerNoAccents(text)

fun String.getDrawableId(): Int = AlphabetDrawablesKt.getDrawableId(this)

@JvmName("getDrawableIdOf")
fun getDrawableId(name: String): Int = AlphabetDrawablesKt.getDrawableId(name)

fun String.getAnimalLetterDrawable(): Int = AlphabetDrawablesKt.getAnimalLetterDrawable(this)

@JvmName("getAnimalLetterDrawableOf")
fun getAnimalLetterDrawable(letter: String): Int = AlphabetDrawablesKt.getAnimalLetterDrawable(letter)

fun String.getAlphabetDrawable(small: Boolean): Int = AlphabetDrawablesKt.getAlphabetDrawable(this, small)

@JvmName("getAlphabetDrawableOf")
fun getAlphabetDrawable(letter: String, small: Boolean): Int = AlphabetDrawablesKt.getAlphabetDrawable(letter, small)

fun Int.getNumberDrawable(): Int = AlphabetDrawablesKt.getNumberDrawable(this)

@JvmName("getNumberDrawableOf")
fun getNumberDrawable(number: Int): Int = AlphabetDrawablesKt.getNumberDrawable(number)

fun getFarmingObjectDrawable(index: Int): Int = AlphabetDrawablesKt.getFarmingObjectDrawable(index)

/**
 * randomTechnique and pickTechnique are two names for one call, and neither adds anything to
 * AnimationPicker's pick.
 */
fun randomTechnique(): Techniques = AnimationPicker.pickRandomTechnique()

fun pickTechnique(): Techniques = AnimationPicker.pickRandomTechnique()

fun animalItems(): ArrayList<SpellingLetter> = CatalogLists.getAnimalItems()

// Property forms of two lookups, as the card adapter reads them.
val String.getAnimalLetterDrawable: Int get() = AlphabetDrawablesKt.getAnimalLetterDrawable(this)

/**
 * The getters compile to getGetAnimalLetterDrawable and getStripNumericSuffix, so these properties
 * sit beside the functions of the same names without a JVM clash.
 */
val String.stripNumericSuffix: String get() = VietnameseTextKt.stripNumericSuffix(this)
