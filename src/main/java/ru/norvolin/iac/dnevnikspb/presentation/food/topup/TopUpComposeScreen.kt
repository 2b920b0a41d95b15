/*
 * Shows a food top-up screen. TopUpContentScreen reads FoodTopUpViewModel state and, once an
 * account number exists, passes it with the payment URL, Telegram link and bank instructions to
 * TopUpContentContent. That layout builds one set of Link entries. It renders steps as
 * BulletWithTextBlock rows, whose LinkedText tags the link part of each string with the LinkTag
 * name and the target URL. Taps go through handleLink, which checks each tag in the set at the
 * tapped offset and opens the stored URL. RoundButton supplies the copy and open actions, and
 * showToast reports copies and failed opens.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.topup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.data.sources.remote.PaymentUrl

@Composable
fun TopUpContentScreen() {
    // viewModel() returns the instance kept by the current ViewModelStoreOwner, so recompositions
    // share the same state holder.
    val viewModel: FoodTopUpViewModel = viewModel<FoodTopUpViewModel>()
    // collectAsState with no initial value is only defined for StateFlow, so topUpDataKtx always
    // has a current value and every emission triggers recomposition.
    val data by viewModel.topUpDataKtx.collectAsState()
    // While accountNumber is null nothing is drawn at all; the screen appears only after the state
    // carries an account number.
    data.accountNumber?.let {
        TopUpContentContent(
            accountNumber = data.accountNumber!!,
            paymentUrl = data.paymentUrl,
            tgLink = data.tgLink,
            bankReqList = data.paymentInstructions
        )
    }
}

@Composable
private fun TopUpContentPreview() {
    // Fixed sample arguments with an empty instruction list, so the extra payment-methods heading
    // and rows are not rendered.
    TopUpContentContent(
        accountNumber = "123123",
        paymentUrl = PaymentUrl("paymentUrl"),
        tgLink = "tglink",
        bankReqList = listOf()
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TopUpContentContent(
    accountNumber: String,
    paymentUrl: PaymentUrl,
    tgLink: String,
    bankReqList: List<PaymentInstructionsUi>
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Shared opener for the two payment buttons; runCatching catches any exception thrown by
    // openUri (for example when no app can handle the URI) and turns it into a toast instead of a
    // crash.
    val onLinkClick: (link: String) -> Unit = { link ->
        val openedFailure = kotlin.runCatching {
            uriHandler.openUri(link)
        }.isFailure
        if (openedFailure) {
            context.showToast("Не можем открыть ссылку")
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val instructionsUrl = "Инструкция"
            val mySchoolLink = LinkTagName.MY_SCHOOL.toLinkTag()
            val sberBankLink = LinkTagName.SBER.toLinkTag()
            // Every clickable target on the screen lives in this set; both handleLink calls
            // receive the whole set and try each entry's tag against the tapped offset.
            val linkSet = mutableSetOf(
                Link(
                    linkText = "myschool.norvolin.ru",
                    link = "http://myschool.norvolin.ru",
                    tag = mySchoolLink
                ),
                Link(
                    linkText = instructionsUrl,
                    link = "sber",
                    tag = sberBankLink
                ),
            ).run {
                // One Link per bank instruction, all sharing the same visible text but each tagged
                // with the instruction's own tag string and URL.
                bankReqList.forEach { paymentInstructionsUi ->
                    add(
                        Link(
                            linkText = instructionsUrl,
                            link = paymentInstructionsUi.link,
                            tag = LinkTag(paymentInstructionsUi.tag)
                        )
                    )
                }
                // Returns the filled set from run; without it run would yield Unit and linkSet
                // would not be a set.
                this@run
            }
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                BulletWithTextBlock(
                    linkText = LinkText(
                        text = "Скопируйте или запомните номер лицевого счета:"
                    )
                )
                // A short tap only shows a hint toast; copying happens on long press, the same
                // action as the copy button further down.
                Text(
                    modifier = Modifier
                        .padding(start = 40.dp)
                        .combinedClickable(
                            onLongClick = {
                                clipboardManager.setText(AnnotatedString(accountNumber))
                                context.showToast("Номер счета скопирован в буфер")
                            },
                            onClick = {
                                context.showToast("Для копирования счета сделайте долгий тап")
                            }
                        ),
                    text = accountNumber,
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp
                )
            }
            // The tag comparison uses the same mySchoolLink instance that was just added, so first
            // always finds it and cannot throw here.
            BulletWithTextBlock(
                linkText = LinkText(
                    text = "Перейдите на сайт\n",
                    link = linkSet.first { it.tag == mySchoolLink },
                ),
                linkHandler = { annotatedString: AnnotatedString, offset: Int ->
                    handleLink(
                        linkSet,
                        annotatedString,
                        offset,
                        uriHandler
                    )
                }
            )
            BulletWithTextBlock(
                linkText = LinkText(
                    text = "Выберите способ оплаты «Оплата банковской картой»",
                )
            )
            BulletWithTextBlock(
                linkText = LinkText(
                    text = "Введите номер лицевого счета.",
                )
            )
            BulletWithTextBlock(
                linkText = LinkText(
                    text = "Выберите услугу питания (Горячее питание или Буфет)",
                )
            )
            BulletWithTextBlock(
                linkText = LinkText(
                    text = "Введите сумму платежа, затем реквизиты банковской карты.",
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            RoundButton(
                backgroundColor = colorResource(id = R.color.main_blue),
                buttonText = "Скопировать номер счета",
                onClick = {
                    clipboardManager.setText(AnnotatedString(accountNumber))
                    context.showToast("Номер счета скопирован в буфер")
                }
            )
            // remember keys on the lambda and URL, so the click handler is rebuilt whenever either
            // key changes.
            RoundButton(
                backgroundColor = colorResource(id = R.color.main_green),
                buttonText = "Перейти на сайт оплаты",
                onClick = remember (onLinkClick, paymentUrl.url) {{ onLinkClick(paymentUrl.url) }}
            )

            RoundButton(
                backgroundColor = colorResource(id = R.color.main_green),
                buttonText = "Оплатить через Телеграм",
                onClick = remember (onLinkClick, tgLink) {{ onLinkClick(tgLink) }}
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The heading appears only when at least one extra payment method exists.
            if (bankReqList.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = "Дополнительные методы оплаты",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // Lookup is by tag name string, and mutableSetOf keeps insertion order, so if several
            // entries share a name the first inserted wins. With no match the bank name is shown
            // as plain text, with no annotation and nothing to tap.
            bankReqList.forEach { paymentData ->
                val link = linkSet.firstOrNull {
                    it.tag.name == paymentData.tag
                }
                BulletWithTextBlock(
                    linkText = LinkText(
                        text = paymentData.bankName,
                        link = link
                    ),
                    linkHandler = { annotatedString: AnnotatedString, offset: Int ->
                        handleLink(
                            linkSet,
                            annotatedString,
                            offset,
                            uriHandler
                        )
                    }
                )
            }
        }
    }
}

@SuppressLint("ShowToast")
fun Context.showToast(text: String) {
    // Short-duration toast on the receiver context, used for copy confirmations, hints and link
    // failures.
    Toast.makeText(
        this, text,
        Toast.LENGTH_SHORT
    ).show()
}

@Composable
fun RoundButton(
    modifier: Modifier = Modifier
        .fillMaxWidth(),
    backgroundColor: Color,
    buttonText: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    buttonFontSize: TextUnit = 18.sp,
    textColor: Color = Color.White
) {
    // The shape is applied by clipping the modifier and painting backgroundColor behind it. The
    // Button's own colors are transparent and all elevations and the border are zero, so only that
    // rounded background is visible.
    val shape = RoundedCornerShape(cornerRadius)
    Button(
        onClick = onClick,
        modifier = modifier
            .clip(shape)
            .background(backgroundColor),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        border = BorderStroke(0.dp, Color.Transparent),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent, contentColor = Color.White)
    ) {
        // Text color comes from textColor, not the button's contentColor, and maxLines = 1 keeps
        // long labels on one line.
        Text(
            modifier = Modifier.padding(horizontal = 10.dp),
            text = buttonText,
            color = textColor,
            fontSize = buttonFontSize,
            maxLines = 1
        )
    }

}

/**
 * Corner radius shared by every RoundButton.
 */
private val cornerRadius = 20.dp

// Opens the URL of every link whose annotation covers the clicked offset.
fun handleLink(
    linkSet: Set<Link>,
    annotatedString: AnnotatedString,
    offset: Int,
    uriHandler: UriHandler
) {
    // Each entry's tag name is queried at the clicked offset; a tag with no annotation there
    // yields an empty list and is skipped. Open failures are caught and ignored silently, unlike
    // onLinkClick, which shows a toast.
    linkSet.forEach {
        annotatedString.getStringAnnotations(it.tag.name, offset, offset)
            .firstOrNull()
            ?.let { stringAnnotation ->
                kotlin.runCatching {
                    // The annotation item is the URL string pushed by LinkedText for that tag.
                    uriHandler.openUri(stringAnnotation.item)
                }
            }
    }
}

@Composable
fun BulletWithTextBlock(
    linkText: LinkText,
    linkHandler: ((AnnotatedString, Int) -> Unit)? = null
) {
    // A row with an 8 dp green dot followed by the text, vertically centered against each other.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(colorResource(id = R.color.main_green))
        )

        LinkedText(
            modifier = Modifier
                .padding(start = 30.dp),
            linkText = linkText,
            linkHandler = linkHandler
        )
    }
}

@Composable
fun LinkedText(
    modifier: Modifier,
    linkText: LinkText,
    fontSize: TextUnit = 20.sp,
    textDecoration: TextDecoration = TextDecoration.None,
    linkHandler: ((AnnotatedString, Int) -> Unit)?
) {
    // Base span for the whole string; the 20 sp default size also applies to the link part.
    val style = SpanStyle(
        fontSize = fontSize,
        fontStyle = FontStyle.Normal,
        baselineShift = BaselineShift.None
    )
    // For text "abc" plus a link, the result is "abc" followed by a space and the link text. The
    // annotation starts at offset 3, so a click at offset 1 finds no annotation, while a click on
    // the link text matches it.
    val annotatedString = buildAnnotatedString {
        pushStyle(style)
        append(linkText.text)
        linkText.link?.let { link ->
            pushStringAnnotation(link.tag.name, link.link)
            pushStyle(
                SpanStyle(
                    color = MaterialTheme.colors.primary,
                    textDecoration = textDecoration
                )
            )
            append(" ${link.linkText}")
        }
    }
    val style1 = MaterialTheme.typography.body1
    // With a null linkHandler clicks do nothing. Otherwise the handler receives the built string
    // and the tapped character offset from ClickableText.
    val onTextClick: (Int) -> Unit = remember(linkHandler, annotatedString) {
        { offset: Int ->
            linkHandler?.invoke(annotatedString, offset)
        }
    }
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style1,
        onClick = onTextClick
    )
}

/**
 * Uses the constant's name as the tag string, which becomes the annotation tag in LinkedText and
 * the lookup key in handleLink and in the bank-instruction match.
 */
fun LinkTagName.toLinkTag() = LinkTag(name)
