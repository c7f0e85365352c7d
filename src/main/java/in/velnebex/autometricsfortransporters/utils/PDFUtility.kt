/*
 * Builds an A4 PDF report from a list of tracking records and then opens it in a PDF viewer.
 * generate first stores the two bitmaps in the object's shared fields. It then binds an iText
 * Document to a FileOutputStream and registers a PageHeaderFooter event, then adds a header table,
 * blank lines and a nine-column data table before closing. The page event reads those shared
 * bitmaps whenever a page starts, so they must be set before document.open creates the first page.
 * The finished file is exposed through a FileProvider content URI and handed to an ACTION_VIEW
 * intent.
 */
package `in`.velnebex.autometricsfortransporters.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfContentByte
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfPageEvent
import com.itextpdf.text.pdf.PdfPageEventHelper
import com.itextpdf.text.pdf.PdfWriter

import `in`.velnebex.autometricsfortransporters.home.PdfResponseModelClass

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object PDFUtility {
    private val TAG = PDFUtility::class.java.simpleName
    /**
     * These fonts are shared, mutable fields: addHeader uses the title and subtitle fonts, and
     * createDataTable uses the cell and column fonts, so reassigning one changes every document
     * generated afterwards.
     */
    var FONT_TITLE = Font(Font.FontFamily.TIMES_ROMAN, 16f, Font.BOLD)
    var FONT_SUBTITLE = Font(Font.FontFamily.TIMES_ROMAN, 10f, Font.NORMAL)
    var FONT_CELL = Font(Font.FontFamily.TIMES_ROMAN, 12f, Font.NORMAL)
    var FONT_COLUMN = Font(Font.FontFamily.TIMES_ROMAN, 12f, Font.NORMAL)
    /**
     * Both fields are set by generate and dereferenced with !! in PageHeaderFooter.onStartPage,
     * where any exception is swallowed; a page started while they are null gets none of the
     * start-of-page content.
     */
    var bitmmp: Bitmap? = null
    var bitmmp2: Bitmap? = null
    /**
     * Holds the content URI of the most recently generated file and is overwritten on every
     * successful call.
     */
    var mURI:Uri? = null

    /**
     * An empty filePath skips all work, with no file, toast or intent. Any exception raised while
     * building the document is rethrown after the partial file is removed.
     */
    @Throws(Exception::class)
    fun generate(
        mContext: Context,
        items: List<PdfResponseModelClass>,
        filePath: String,
        isPortrait: Boolean,
        companyLogo: Bitmap,
        autometrics: Bitmap
    ) {
        // These must be assigned before document.open below, because opening starts the first page
        // and fires onStartPage, which reads them.
        bitmmp = autometrics
        bitmmp2 = companyLogo

        // Create pdf file
        if (filePath != "") {
            val file = File(filePath)
            // Any old file at the path is removed first, and there is a short pause before
            // FileOutputStream recreates it.
            if (file.exists()) {
                file.delete()
                Thread.sleep(50)
            }

            val document = Document()

            // iText's order is left, right, top, bottom, so on A4 (595 x 842 points) the usable
            // area runs from x 24 to 571 and from y 40 to 810.
            document.setMargins(24f, 24f, 32f, 40f)

            document.setPageSize(PageSize.A4)
            val outputStream = FileOutputStream(filePath)
            // The writer and its page event must be attached before document.open, or the first
            // page would start without the header and footer drawing.
            val pdfWriter =PdfWriter.getInstance(
                document,
                outputStream
            )
            val event: PdfPageEvent = PageHeaderFooter()
            pdfWriter.setPageEvent(event)
            pdfWriter.setFullCompression()
            // On any failure the stream is closed and the half-written file deleted before
            // rethrowing, so the caller never sees a partial PDF at filePath.
            try {
                document.open()
                setMetaData(document)
                addHeader(mContext, document, companyLogo, autometrics)
                addEmptyLine(document, 3)
                document.add(createDataTable(items))
                addEmptyLine(document, 2)
                // Closing the document finishes the last page and fires onCloseDocument on the
                // registered event.
                document.close()
            } catch (e: Exception) {
                outputStream.close()
                file.delete()
                throw e
            }
            // Failures here are only logged, so the viewer intent below still runs once the
            // document itself was written.
            try {
                Util.dismissLoading()
                Toast.makeText(mContext, "document written is completed.", Toast.LENGTH_SHORT)
                    .show()
                pdfWriter.close()
            } catch (e: Exception) {
                Log.e("er-->", "Error While Closing pdfWriter : $e")
            }


            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared by the app. The read-permission flag lets the viewer open the content URI,
            // and NO_HISTORY keeps the viewer out of the back stack.
            if (file.exists()) {
                val target = Intent(Intent.ACTION_VIEW)

                mURI = FileProvider.getUriForFile(mContext,mContext.applicationContext.packageName+".provider", file);

                target.setDataAndType(mURI, "application/pdf")
                target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    // If no installed app handles application/pdf, the exception is printed and
                    // the method returns normally with the file left in place.
                    mContext.startActivity(target)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
    }

    // iText allows to add metadata to the PDF which can be view in your Adobe Reader
    // under File -> Properties
    private fun setMetaData(document: Document) {
        // Fixed author, creator and custom header values are written into every document, whatever
        // the caller passes.
        document.addCreationDate()
        document.addAuthor("Jordan Lee")
        document.addCreator("Jordan Lee")
        document.addHeader("DEVELOPER", "Jordan Lee")
    }


    /**
     * Builds a borderless three-column table spanning the full width with relative widths 2:7:2.
     * The 11 units give the middle column 7/11, about 64 percent, and each side about 18 percent.
     */
    @Throws(Exception::class)
     fun addHeader( mContext: Context, document: Document, bitmap1: Bitmap, bitmap2: Bitmap
    ) {
        val headerTable = PdfPTable(3)
        headerTable.setWidthPercentage(100f)
        headerTable.setWidths(floatArrayOf(2.0f, 7.0f, 2.0f))

        headerTable.getDefaultCell().setBorder(Rectangle.NO_BORDER)
        headerTable.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER)
        headerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER)

        val stream = ByteArrayOutputStream()
        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val myLogo: Image = Image.getInstance(stream.toByteArray())
        myLogo.setWidthPercentage(80f)
        myLogo.scaleToFit(105f, 55f)

        // The left column is an empty, borderless cell with padding 2.
        var cell = PdfPCell()
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setUseAscender(true)
        cell.setBorder(Rectangle.NO_BORDER)
        cell.setPadding(2f)
        headerTable.addCell(cell)
        // The middle column stacks a centred title paragraph over a centred subtitle paragraph.
        // setUseAscender makes the padding and vertical alignment measure from the font's ascender
        // rather than the line's leading.
        cell = PdfPCell()
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setBorder(Rectangle.NO_BORDER)
        cell.setPadding(8f)
        cell.setUseAscender(true)
        val paragraphTitle = Paragraph("", FONT_TITLE)
        paragraphTitle.setAlignment(Element.ALIGN_CENTER)
        cell.addElement(paragraphTitle)
        val paragraphSubTitle = Paragraph("", FONT_SUBTITLE)
        paragraphSubTitle.setAlignment(Element.ALIGN_CENTER)
        cell.addElement(paragraphSubTitle)
        headerTable.addCell(cell)

        // This one-column table holds two stacked rows and becomes the third cell of the header
        // row.
        val nestedHeaderTable = PdfPTable(1)
        nestedHeaderTable.setWidthPercentage(100f)
        nestedHeaderTable.getDefaultCell().setBorder(Rectangle.NO_BORDER)
        nestedHeaderTable.setHorizontalAlignment(Element.ALIGN_CENTER)
        nestedHeaderTable.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER)

        val bitmapDrawable =
            ContextCompat.getDrawable(mContext, android.R.mipmap.sym_def_app_icon) as? BitmapDrawable
        bitmapDrawable?.getBitmap()

        val stream4 = ByteArrayOutputStream()
        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream4)
        val truckLogo = Image.getInstance(stream4.toByteArray())
        truckLogo.setWidthPercentage(80f)
        truckLogo.scaleToFit(38f, 38f)

        cell = PdfPCell()
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setBorder(Rectangle.NO_BORDER)
        nestedHeaderTable.addCell(cell)

        cell = PdfPCell(Phrase("", FONT_CELL))
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setBorder(Rectangle.NO_BORDER)
        cell.setPadding(4f)
        nestedHeaderTable.addCell(cell)

        // Wrapping the nested table in a cell makes it the third column; iText only renders
        // complete rows, so the header needs exactly three cells.
        cell = PdfPCell(nestedHeaderTable)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setUseAscender(true)
        cell.setBorder(Rectangle.NO_BORDER)
        cell.setPadding(2f)
        headerTable.addCell(cell)

        document.add(headerTable)
    }

    @Throws(DocumentException::class)
    private fun addEmptyLine(
        document: Document,
        number: Int
    ) {
        // Each Paragraph(" ") adds one blank line at the default leading; a number of zero or less
        // adds nothing.
        for (i in 0 until number) {
            document.add(Paragraph(" "))
        }
    }

    //Then we're adding some data inside our table. For that, we're looping on the List.

    @Throws(DocumentException::class)
    private fun createDataTable(listData: List<PdfResponseModelClass>): PdfPTable {
        // now a simple PDF table
        val columnWidths =
            floatArrayOf(7f, 5f, 5f, 7f, 5f, 5f, 7f, 7f, 7f)

        // number of columns
        val table = PdfPTable(columnWidths.size)

        // set table width a percentage of the page width
        table.setWidthPercentage(100f)
        // The array length must equal the table's column count; iText rejects a mismatch with a
        // DocumentException.
        table.setWidths(columnWidths)

        // The first row is marked as a header, so it is repeated at the top of every page the
        // table spills onto.
        table.setHeaderRows(1)

        // now we generate the headers
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_CENTER)
        // Default-cell settings only apply to text added directly, not to PdfPCell objects, which
        // is why every cell below sets its own alignment.
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER)

        //Truck No
        var phrase = Phrase("Truck No", FONT_COLUMN)
        // The nine header cells are added in the same order as the nine cells of each data row;
        // reordering one without the other misaligns every column.
        var cell = PdfPCell(phrase)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setPadding(2f)
        table.addCell(cell)

        //Latitude
        phrase = Phrase("Latitude", FONT_COLUMN)
        cell = PdfPCell(phrase)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setPadding(2f)
        table.addCell(cell)

        //Longitude
        phrase = Phrase("Longitude", FONT_COLUMN)
        cell = PdfPCell(phrase)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setPadding(2f)
        table.addCell(cell)

        //Area/City
        phrase = Phrase("Area/City", FONT_COLUMN)
        cell = PdfPCell(phrase)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setPadding(2f)
        table.addCell(cell)

        //State
        phrase = Phrase("State", FONT_COLUMN)
        cell = PdfPCell(phrase)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setPadding(2f)
        table.addCell(cell)

        //Speed
        phrase = Phrase("Speed(kms)", FONT_COLUMN)
        cell = PdfPCell(phrase)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setPadding(2f)
        table.addCell(cell)

        //STime1
        phrase = Phrase("Packet Time", FONT_COLUMN)
        cell = PdfPCell(phrase)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setPadding(2f)
        table.addCell(cell)

        //Time From Previous Point
        phrase = Phrase("Time From Previous Point", FONT_COLUMN)
        cell = PdfPCell(phrase)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setPadding(2f)
        table.addCell(cell)

        //Cumalative Distance
        phrase = Phrase("Cumalative Distance(km)", FONT_COLUMN)
        cell = PdfPCell(phrase)
        cell.setHorizontalAlignment(Element.ALIGN_CENTER)
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
        cell.setPadding(2f)
        table.addCell(cell)


        // Each record contributes exactly nine cells, so rows stay complete. An empty list
        // produces a table with only the header row.
        val end = listData.size

        for (i in 0 until end) {
            // Every data row uses a white background.
            val color = BaseColor.WHITE

            // String templates print a null field as the text "null".
            phrase = Phrase("${listData.get(index = i).truck_no}", FONT_CELL)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_LEFT)
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
            cell.setPaddingLeft(4f)
            cell.setPaddingRight(4f)
            cell.setPaddingTop(8f)
            cell.setPaddingBottom(8f)
            cell.setBackgroundColor(color)
            table.addCell(cell)

            phrase = Phrase("${listData[i].lat}", FONT_CELL)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
            cell.setPaddingLeft(4f)
            cell.setPaddingRight(4f)
            cell.setPaddingTop(8f)
            cell.setPaddingBottom(8f)
            cell.setBackgroundColor(color)
            table.addCell(cell)

            phrase = Phrase("${listData[i].lng}", FONT_CELL)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
            cell.setPaddingLeft(4f)
            cell.setPaddingRight(4f)
            cell.setPaddingTop(8f)
            cell.setPaddingBottom(8f)
            cell.setBackgroundColor(color)
            table.addCell(cell)

            phrase = Phrase("${listData.get(index = i).city}", FONT_CELL)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_LEFT)
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
            cell.setPaddingLeft(4f)
            cell.setPaddingRight(4f)
            cell.setPaddingTop(8f)
            cell.setPaddingBottom(8f)
            cell.setBackgroundColor(color)
            table.addCell(cell)


            phrase = Phrase("${listData.get(index = i).state}", FONT_CELL)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
            cell.setPaddingLeft(4f)
            cell.setPaddingRight(4f)
            cell.setPaddingTop(8f)
            cell.setPaddingBottom(8f)
            cell.setBackgroundColor(color)
            table.addCell(cell)


            phrase = Phrase("${listData.get(index = i).speed}", FONT_CELL)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
            cell.setPaddingLeft(4f)
            cell.setPaddingRight(4f)
            cell.setPaddingTop(8f)
            cell.setPaddingBottom(8f)
            cell.setBackgroundColor(color)
            table.addCell(cell)

            phrase = Phrase("${listData.get(index = i).stime}", FONT_CELL)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_LEFT)
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
            cell.setPaddingLeft(4f)
            cell.setPaddingRight(4f)
            cell.setPaddingTop(8f)
            cell.setPaddingBottom(8f)
            cell.setBackgroundColor(color)
            table.addCell(cell)

            try {
                // A value of exactly zero is printed as is ("0.0"). Any other value is truncated
                // to whole seconds by toLong before formatting, so 125.9 becomes 125. A null value
                // is printed as "null".
                if(listData.get(index = i).time_from_prev_point == 0.0 || listData.get(index = i).time_from_prev_point == null)
                {
                    phrase = Phrase("${listData.get(index = i).time_from_prev_point}", FONT_CELL)
                    cell = PdfPCell(phrase)
                }
                else
                {
                    val hourstoSecond = listData.get(index = i).time_from_prev_point!!.toLong()
                    val time = Util.convertSeconds(hourstoSecond)
                    phrase = Phrase(time, FONT_CELL)
                    cell = PdfPCell(phrase)
                }

            }catch (e:Exception)
            {
                e.printStackTrace()
            }
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
            cell.setPaddingLeft(4f)
            cell.setPaddingRight(4f)
            cell.setPaddingTop(8f)
            cell.setPaddingBottom(8f)
            cell.setBackgroundColor(color)
            table.addCell(cell)

            // cumm_distance is treated as metres and converted to kilometres: 1500.0 becomes 1.5
            // and prints as "1.50". A null distance stays null and prints as "null". The decimal
            // separator follows the default locale.
            val distance = listData.get(index = i).cumm_distance
            val kmDistance = distance?.times(0.001)   //meters to kilometers
            val formattedDistance = String.format("%.2f", kmDistance)

            phrase = Phrase("${formattedDistance}", FONT_CELL)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE)
            cell.setPaddingLeft(4f)
            cell.setPaddingRight(4f)
            cell.setPaddingTop(8f)
            cell.setPaddingBottom(8f)
            cell.setBackgroundColor(color)
            table.addCell(cell)

        }

        return table
    }

    /**
     * This page event draws logos and captions when each page starts. It keeps the writer's direct
     * content in cb for later use by onCloseDocument.
     */
    class PageHeaderFooter : PdfPageEventHelper() {

        var ffont = Font(Font.FontFamily.UNDEFINED, 5f, Font.ITALIC)
        /**
         * Stays null until the first onStartPage reaches this assignment; onCloseDocument returns
         * early while it is null.
         */
        var cb: PdfContentByte? = null
         /**
          * Set to the writer's final page number when the document closes.
          */
         var count = 1
        /**
         * Runs when each new page begins. It adds the first bitmap into the page flow, draws the
         * second bitmap at an absolute position, and writes two captions. Any exception, including
         * a null bitmap, is silently caught, so the page is still produced.
         */
        override fun onStartPage(writer: PdfWriter?, document: Document?) {
            super.onStartPage(writer, document)
            try {
                val stream3 = ByteArrayOutputStream()
                bitmmp!!.compress(Bitmap.CompressFormat.PNG, 100, stream3)
              var  mLogo = Image.getInstance(stream3.toByteArray())
                mLogo.setWidthPercentage(80f)
                mLogo.scaleToFit(38f, 38f)
               val imageLogo = Image.getInstance(mLogo)
               imageLogo.setAbsolutePosition(10f, 10f)
                // Adding the image through document places it in the normal flow at the top of the
                // page body, taking space before any table rows on that page.
                document!!.add(mLogo)
                document.left()


                val stream = ByteArrayOutputStream()
                bitmmp2!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val mLogo2 = Image.getInstance(stream.toByteArray())
                mLogo2.setWidthPercentage(80f)
                mLogo2.scaleToFit(38f, 38f)
                val cst = Image.getInstance(mLogo2)
                // On A4 with these margins, right() is 571 and top() is 810, so the image's
                // lower-left corner sits at x 521, y 790. Its height of up to 38 points stays just
                // inside the sheet.
                cst.setAbsolutePosition(
                    document.right() - 50f,
                    document.top() - 20f
                )
                // Drawing through direct content places the image without using flow space, so it
                // does not push body content down.
                val directContent = writer!!.directContent
                directContent.addImage(cst)
                val header = Phrase(
                    "Powered By Northwind",
                    Font(Font.FontFamily.UNDEFINED, 7f, Font.ITALIC)
                )

                val footer = Phrase(
                    "Carrier Route",
                    Font(Font.FontFamily.UNDEFINED, 7f, Font.ITALIC)
                )


                // The page number is read when the page starts, so it is the number of the page
                // being drawn.
                val footer1 = Phrase("Page ${document.pageNumber}" , Font(Font.FontFamily.UNDEFINED, 7f, Font.ITALIC))

                cb = writer.directContent



                // ALIGN_RIGHT at half the page width (297.5) makes the text end at the centre of
                // the page, at y 760 on A4 with these margins.
                ColumnText.showTextAligned(
                    cb!!,
                    Element.ALIGN_RIGHT,
                    footer1,
                    (document.pageSize.getWidth() / 2),
                    document.top() - 50,
                    0f
                )


                // This caption starts at x 34 (left margin 24 plus 10), on the same line as the
                // page number.
                ColumnText.showTextAligned(
                    cb!!,
                    Element.ALIGN_LEFT,
                    footer,
                    document.left() + 10,
                    document.top() - 50,
                    0f
                )


                // Any started page has a number of at least 1, so each page gets three blank lines
                // in the flow below the first logo before its body content.
                if (writer.getPageNumber() >= 1) {
                    addEmptyLine(document, 3)
                }

            } catch (de: Exception) {
            }
        }

        override fun onEndPage(writer: PdfWriter, document: Document) {
            val directContent = writer.directContent


            val header = Phrase(
                "Powered By Northwind",
                Font(Font.FontFamily.UNDEFINED, 7f, Font.ITALIC)
            )

            val footer = Phrase(
                "Carrier Route",
                Font(Font.FontFamily.UNDEFINED, 7f, Font.ITALIC)
            )

            val footer1 = Phrase("Page ${document.pageNumber}/", Font(Font.FontFamily.UNDEFINED, 7f, Font.ITALIC))

        }

        // we override the onCloseDocument method

        override fun onCloseDocument(writer: PdfWriter?, document: Document?) {
            // Runs once when document.close is called in generate.
            super.onCloseDocument(writer, document)
            Log.e("c---->",""+writer!!.pageNumber)
            // After the last page, pageNumber gives the total page count, for example 3 for a
            // three-page report.
            count = writer.pageNumber
            val footer = Phrase("wdkmckkwkc ewk")
            if (cb == null) return
            // Writes a fixed phrase with the content byte saved by the latest onStartPage,
            // left-aligned at the right margin, 50 points below the top.
            ColumnText.showTextAligned(
                cb,
                Element.ALIGN_LEFT,
                footer,
                (document?.right()!!),
                document!!.top() -50,
                0f
            )



        }
    }

}
