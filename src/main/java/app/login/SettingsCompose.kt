/*
 * Builds the settings screen as a set of stateless Compose functions that display values the
 * caller passes in and report every change back through callbacks. settingsScreen lays out a top
 * bar and a scrollable body, then delegates to infoRow, orderTypeSelector, appearanceSelector and
 * languageSelector, which in turn uses languageLabelRes to pick localized names. The only state
 * held here is whether the sign-out confirmation dialog and the language menu are open. Switches,
 * segments and the language field change their display only when the caller recomposes with
 * updated settings.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrilio.ods.R
import app.settings.AppearanceSetting
import app.settings.Language
import app.settings.OrderType
import app.settings.OrderTypeSettings

/**
 * Light color scheme in which only the primary color is overridden, so every other role keeps the
 * library's light defaults.
 */
val contentColorValue = lightColorScheme(primary = Color(0xFF218542))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun settingsScreen(
    orderTypes: OrderTypeSettings,
    onBack: () -> Unit,
    onOrderTypeChange: (OrderType, Boolean) -> Unit,
    onLanguageChange: (Language) -> Unit,
    signOutDialog: () -> Unit,
    storeName: String,
    storeCode: String,
    onAppearanceChange: (AppearanceSetting) -> Unit,
) {
    // Held with remember, so it lasts across recompositions of this screen; it starts closed each
    // time the screen first enters composition.
    var showSignOutDialog by remember { mutableStateOf(false) }
    MaterialTheme(colorScheme = contentColorValue) {
        Column(Modifier.fillMaxSize().background(Color(0xFFF4F5F7))) {
            Row(
                Modifier.fillMaxWidth().height(72.dp).background(Color.White),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                }
                Text(stringResource(R.string.settings), style = MaterialTheme.typography.titleLarge)
            }
            // widthIn before fillMaxWidth caps the body at 760dp on wide screens and centers it,
            // while narrow screens get the full width. Because padding follows verticalScroll, the
            // 32dp padding scrolls with the content.
            Column(
                Modifier
                    .widthIn(max = 760.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .verticalScroll(rememberScrollState())
                    .padding(32.dp)
            ) {
                Text(stringResource(R.string.store_information), style = MaterialTheme.typography.titleMedium)
                // The store name row is always shown; infoRow substitutes a dash when the name is
                // blank.
                infoRow(stringResource(R.string.store_name), storeName)
                // The store code row is left out entirely when the code is blank, unlike the name
                // row.
                if (!storeCode.isBlank()) {
                    infoRow(stringResource(R.string.store_code), storeCode)
                }
                Spacer(Modifier.height(16.dp))
                Text(stringResource(R.string.order_types), style = MaterialTheme.typography.titleMedium)
                orderTypeSelector(orderTypes, onOrderTypeChange)
                Text(stringResource(R.string.appearance), style = MaterialTheme.typography.titleMedium)
                // Appearance and language come from the same OrderTypeSettings object as the
                // order-type flags.
                appearanceSelector(orderTypes.appearance, onAppearanceChange)
                Text(stringResource(R.string.language), style = MaterialTheme.typography.titleMedium)
                languageSelector(orderTypes.language, onLanguageChange)
                // This button only opens the confirmation dialog; the sign-out callback runs from
                // the dialog's confirm button.
                TextButton(
                    onClick = { showSignOutDialog = true },
                    modifier = Modifier.testTag("signOut"),
                ) {
                    Text(stringResource(R.string.sign_out))
                }
            }
        }
        // Confirmation before signing out
        if (showSignOutDialog) {
            // Placed outside the body Column but inside MaterialTheme, so the dialog overlays the
            // screen and still uses the green primary color. Tapping outside, Cancel or Sign out
            // each close it; only Sign out also calls signOutDialog, and it does so after the flag
            // has been cleared.
            AlertDialog(
                onDismissRequest = { showSignOutDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        showSignOutDialog = false
                        signOutDialog()
                    }) {
                        Text(stringResource(R.string.sign_out))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showSignOutDialog = false }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
                title = { Text(stringResource(R.string.sign_out)) },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun appearanceSelector(appearance: AppearanceSetting, onAppearanceChange: (AppearanceSetting) -> Unit) {
    // Draws one segment per AppearanceSetting entry. The selected segment is the one equal to the
    // passed value, and a tap only reports the chosen option.
    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
        val options = AppearanceSetting.entries
        options.forEachIndexed { index, option ->
            SegmentedButton(
                selected = option == appearance,
                onClick = { onAppearanceChange(option) },
                shape = SegmentedButtonDefaults.itemShape(index, options.size),
            ) {
                // Shows the enum constant's name as written, not a string resource.
                Text(option.name)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun languageSelector(language: Language, onLanguageChange: (Language) -> Unit) {
    // Whether the menu is open lives here, while the selected language always comes from the
    // caller.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
    ) {
        // Read-only anchor whose onValueChange ignores input. It shows the label of the language
        // passed in, so it updates only after the caller passes the new value.
        OutlinedTextField(
            value = stringResource(languageLabelRes(language)),
            onValueChange = {},
            modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                .fillMaxWidth()
                .testTag("languageDropdown"),
            readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
        )
        // Lists every Language entry. Choosing one reports it and then closes the menu.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            Language.entries.forEach { option ->
                DropdownMenuItem(
                    text = { Text(stringResource(languageLabelRes(option))) },
                    onClick = {
                        onLanguageChange(option)
                        expanded = false
                    },
                )
            }
        }
    }
}

@Composable
fun orderTypeSelector(orderTypes: OrderTypeSettings, onOrderTypeChange: (OrderType, Boolean) -> Unit) {
    // Fixed list of four rows, each pairing an order type with its label and its current flag from
    // the settings. For example, DINE_IN reads orderTypes.dineIn and gets the test tag
    // "orderType_dine_in".
    listOf(
        Triple(OrderType.DINE_IN, R.string.dine_in, orderTypes.dineIn),
        Triple(OrderType.TAKEAWAY, R.string.takeaway, orderTypes.takeaway),
        Triple(OrderType.DELIVERY, R.string.delivery, orderTypes.delivery),
        Triple(OrderType.PICKUP, R.string.pickup, orderTypes.pickup),
    ).forEach { (type, labelRes, enabled) ->
        Row(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 24.dp)
                .testTag("orderType_${type.name.lowercase()}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(labelRes), Modifier.weight(1f))
            // The switch keeps no state of its own. checked mirrors the passed flag, and a toggle
            // only sends the type and the new value to the caller.
            Switch(
                checked = enabled,
                onCheckedChange = { checked -> onOrderTypeChange(type, checked) },
            )
        }
    }
}

@Composable
fun infoRow(label: String, value: String) {
    Row(
        Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all leftover width, which pushes the value to the end of the
        // row.
        Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(if (value.isBlank()) "\u2014" else value)
    }
}

/**
 * Maps each Language to its label string resource. The when has no else branch, so any Language
 * entry added without a case here stops the code from compiling.
 */
fun languageLabelRes(language: Language): Int = when (language) {
    Language.ENGLISH -> R.string.english
    Language.CHINESE -> R.string.chinese
    Language.SPANISH -> R.string.spanish
    Language.GERMAN -> R.string.german
    Language.HEBREW -> R.string.hebrew
}
