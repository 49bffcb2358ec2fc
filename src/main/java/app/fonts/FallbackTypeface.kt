/*
 * Supplies android.graphics.Typeface values through the overrides b and f. Both go through the
 * shared createTypeface helper: b passes no family name and f passes the family's g value. The
 * other overrides answer with fixed values, and toString gives a fixed label only for kind 9.
 */
package app.fonts

import androidx.compose.ui.text.font.GenericFontFamily

public class FallbackTypeface constructor(
    @JvmField public val kind: kotlin.Int,
) :
    g5.b_2,
    b3.y_2,
    b7.b_2,
    ue.g_2 {

  /**
   * None of the three arguments is read, so every instance built this way gets kind 19.
   */
  public constructor(
      bytes: kotlin.ByteArray?,
      hashAndSign: kotlin.Array<zd.b_2>,
      values: java.util.LinkedHashSet<*>?,
  ) : this(19)

  override fun isEmpty(): kotlin.Boolean {
    return true
  }

  public fun accepts(str: kotlin.CharSequence?): kotlin.Boolean {
    return false
  }

  override fun e(): kotlin.Float {
    return 1.0f
  }

  override fun d(scale: kotlin.Float): kotlin.Boolean {
    return false
  }

  override fun a(scale: kotlin.Float): kotlin.Boolean {
    error("not implemented")
  }

  override fun g(): kotlin.Float {
    return 0.0f
  }

  override fun c(): l7.a_2 {
    error("not implemented")
  }

  override fun b(
    style: kotlin.Int,
    weight: b3.t_2,
  ): android.graphics.Typeface {
    return createTypeface(
      familyName = null,
      weight = weight,
      style = style,
    )
  }

  override fun f(
    family: GenericFontFamily,
    weight: b3.t_2,
    style: kotlin.Int,
  ): android.graphics.Typeface {
    return createTypeface(
      familyName = family.g,
      weight = weight,
      style = style,
    )
  }

  override fun toString(): kotlin.String {
    return when (kind) {
      9 -> "CompositionErrorContext"
      else -> super.toString()
    }
  }

  companion object {
    @JvmStatic
    fun createTypeface(
      familyName: kotlin.String?,
      weight: b3.t_2,
      style: kotlin.Int,
    ): android.graphics.Typeface {
      // Plain style and weight without a family name map to the default typeface
      if (style == 0 && weight == b3.t_2.h && familyName.isNullOrEmpty()) {
        return android.graphics.Typeface.DEFAULT
      }
      // A null name uses Typeface.DEFAULT as the base, so the requested weight is still applied to
      // it.
      val baseTypeface =
        if (familyName == null) {
          android.graphics.Typeface.DEFAULT
        } else {
          android.graphics.Typeface.create(
            /* familyName = */ familyName,
            /* style = */ android.graphics.Typeface.NORMAL,
          )
        }
      // Italic is set only for style 1, and the weight comes from weight.d. For example, style 1
      // with a non-default weight yields an italic face at that weight over the base, while any
      // other style value stays upright.
      return android.graphics.Typeface.create(
        /* family = */ baseTypeface,
        /* weight = */ weight.d,
        /* italic = */ style == 1,
      )
    }
  }
}
