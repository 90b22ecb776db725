/*
 * Radio button that applies Material Components styling. Its context is wrapped with the Material
 * theme overlay, an explicit buttonTint from XML is applied, and the useMaterialThemeColors
 * attribute is read. When that flag is set and no tint exists at attach time, a tint list built
 * from theme colors is applied. That list is computed lazily once and cached in materialTintList,
 * mapping four enabled/checked combinations to colors layered over colorSurface.
 */
package app.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import in.dalvidex.chittikathalu.R;

public class ThemedRadioButton extends AppCompatRadioButton {

    /**
     * Order matters: each row's index selects the color at the same index in
     * getMaterialThemeColorsTintList, and a negative attribute means that state must be absent.
     */
    public static final int[][] enabledCheckedStates =
            new int[][]{
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    public boolean useMaterialThemeColors;
    public ColorStateList materialTintList;

    public ThemedRadioButton(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs, R.attr.radioButtonStyle);

        // getContext returns the overlay-wrapped context passed to super, so attributes resolve
        // against the Material theme.
        Context buttonContext = getContext();

        TypedArray buttonAttributes =
                ThemeEnforcement.obtainStyledAttributes(
                        buttonContext,
                        attrs,
                        R.styleable.MaterialRadioButton,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        if (buttonAttributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            ColorStateList buttonTintList = MaterialResources.getColorStateList(buttonContext, buttonAttributes, R.styleable.MaterialRadioButton_buttonTint);
            setButtonTintList(buttonTintList);
        }

        useMaterialThemeColors = buttonAttributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);

        // Recycling returns the TypedArray to its pool, so it must not be read after this.
        buttonAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built only once, so later theme changes do not refresh the cached list.
        if (materialTintList == null) {
            int colorPrimary = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorControlNormal = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

            int[] colors =
                    new int[ThemedRadioButton.enabledCheckedStates.length];

            // Enabled and checked uses colorControlActivated at full opacity; enabled and
            // unchecked uses colorOnSurface at 54% alpha, and both disabled states use 38%, each
            // composited over colorSurface.
            colors[0] = MaterialColors.layer(colorSurface, colorPrimary, 1);
            colors[1] = MaterialColors.layer(colorSurface, colorControlNormal, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorControlNormal, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorControlNormal, 0.38f);

            materialTintList = new ColorStateList(enabledCheckedStates, colors);
        }
        return materialTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (useMaterialThemeColors) {
            // An explicit buttonTint from XML makes this non-null, so it takes precedence over the
            // theme colors.
            if (getButtonTintList() == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(boolean useDefaultColors) {
        this.useMaterialThemeColors = useDefaultColors;
        if (useDefaultColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }
}
