/*
 * Exports statistics rows to a one-sheet .xls file through the jxl library in two steps. initExcel
 * creates the file with a header row, then writeObjListToExcel reopens it, copies it into a
 * writable workbook on the same path and fills rows from index 1 down. Both methods use static
 * cell formats that only format() builds, and only initExcel calls format(), so initExcel must
 * have run in the process before any write. The type argument tells which of three record classes
 * the list holds, and so which columns are written.
 */
package com.velteria.statisticslibrary.utils;

import android.content.Context;

import com.velteria.statisticslibrary.vo.JobStatisticCountVo;
import com.velteria.statisticslibrary.vo.StatisticCountVo;
import com.velteria.statisticslibrary.vo.UserStatisticCountVo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelUtil {
    //定义字体样式
    private static WritableFont arial14font = null;

    private static WritableFont arial10font = null;

    private static WritableFont arial12font = null;
    //设置字体样式
    private static WritableCellFormat arial14format = null;

    /**
     * Header format: bold 10-point Arial, centred, thin borders, grey background.
     */
    private static WritableCellFormat arial10format = null;

    /**
     * Data-cell format, built from the plain 10-point font in arial12font.
     */
    private static WritableCellFormat arial12format = null;
    private final static String UTF8_ENCODING = "UTF-8";


    /**
     * 单元格的格式设置 字体大小 颜色 对齐方式、背景颜色等...
     */
    private static void format() {
        // Every call rebuilds all three formats and replaces the earlier objects. A WriteException
        // from any setter skips the rest, leaving later formats at their previous value, which is
        // null on the first call.
        try {
            arial14font = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            //设置字体
            arial14font.setColour(Colour.LIGHT_BLUE);  //设置 颜色
            arial14format = new WritableCellFormat(arial14font);
            arial14format.setAlignment(jxl.format.Alignment.CENTRE);//水平居中
            arial14format.setBorder(Border.ALL, BorderLineStyle.THIN);  //设置边框
            arial14format.setBackground(jxl.format.Colour.VERY_LIGHT_YELLOW);//设置单元格的背景颜色


            arial10font = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
            arial10format = new WritableCellFormat(arial10font);
            arial10format.setAlignment(Alignment.CENTRE);
            arial10format.setBorder(Border.ALL, BorderLineStyle.THIN);
            arial10format.setBackground(Colour.GRAY_25);

            arial12font = new WritableFont(WritableFont.ARIAL, 10);
            arial12format = new WritableCellFormat(arial12font);
            arial12format.setAlignment(Alignment.CENTRE);
            arial12format.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化Excel表格
     *
     * @param filePath  存放Excel文件的路径
     * @param sheetName Excel当中的一个sheet的名称
     * @param colName   表头各列的名称
     */
    public static void initExcel(String filePath, String sheetName, String colName[]) {
        // The formats are refreshed here because writeObjListToExcel reads them but never builds
        // them.
        format();
        WritableWorkbook workbook = null;
        try {
            File file = new File(filePath);
            // An existing file is left untouched, header included; delete it first to get a fresh
            // sheet. A file from an earlier run that failed only while closing also stops here.
            if (file.exists()) {
                //如果文件存在，则退出不用在正常执行了
                return;
            }
            file.createNewFile();
            //创建Excel工作薄
            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet(sheetName, 0);

            //添加 第一行标题
            Label label = new Label(0, 0, filePath, arial14format);
            // The title puts the full file path in cell (0,0). The header loop below then writes
            // column 0 of row 0 again with colName[0] in the header format.
            sheet.addCell(label);
            //设置第一行标题头
            for (int i = 0; i < colName.length; i++) {
                // The header goes in row 0, one name per column index. writeObjListToExcel fills
                // 8, 6 or 7 columns per row depending on type, whatever the length of colName.
                sheet.addCell(new Label(i, 0, colName[i], arial10format));
            }
            //设置行高
            sheet.setRowView(0, 340);

            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
            // The partly written file is removed, so the exists() check lets a later call start
            // over.
            new File(filePath).delete();
        } finally {
            // workbook is still null after the early return for an existing file, or after a
            // failure before createWorkbook, so nothing is closed in those cases.
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将数据写入到Excel表格当中
     * @param objList  要写入的数据，元素类型须与type对应
     * @param filePath  存放Excel的路径
     * @param context 上下文对象，填写Activity对象即可
     * @param type 0: StatisticCountVo，1: JobStatisticCountVo，2: UserStatisticCountVo
     * @return true once the rows are saved; false for an empty list or a failed write
     */
    public static <T> boolean writeObjListToExcel(List<T> objList, String filePath, Context context,int type) {
        // Stays false for a null or empty list, for any exception, and when closing the output
        // workbook fails.
        boolean written = false;
        if (objList != null && objList.size() > 0) {
            WritableWorkbook writeBook = null;
            InputStream in = null;
            try {
                WorkbookSettings setEncode = new WorkbookSettings();
                setEncode.setEncoding(UTF8_ENCODING);
                in = new FileInputStream(new File(filePath));
                // The existing file, normally made by initExcel, is read and then copied into a
                // writable workbook aimed at the same path. This keeps the header row and adds the
                // new rows to the copy.
                Workbook workbook = Workbook.getWorkbook(in);
                writeBook = Workbook.createWorkbook(new File(filePath), workbook);
                // The record at index i goes to row i+1 of the first sheet. A second call
                // therefore writes again from row 1 instead of below the earlier rows.
                WritableSheet sheet = writeBook.getSheet(0);
                List<String> list;
                // Each branch casts every element to its record class, so a list of another class
                // throws ClassCastException and the catch turns it into false. A type other than
                // 0, 1 or 2 adds no rows but still saves and returns true.
                if(type==0){
                    for (int i = 0; i < objList.size(); i++) {
                        StatisticCountVo record = (StatisticCountVo) objList.get(i);
                        list = new ArrayList<>();
                        list.add(record.getName());
                        list.add(String.valueOf(record.getAllSum()));
                        list.add(String.valueOf(record.getInpsNumber()));
                        list.add(String.valueOf(record.getMissInps()));
                        list.add(String.valueOf(record.getAllTask()));
                        list.add(String.valueOf(record.getFinishTask()));
                        list.add(String.valueOf(record.getForgetTask()));
                        list.add(String.valueOf(record.getExceptionTask()));

                        for (int j2 = 0; j2 < list.size(); j2++) {
                            sheet.addCell(new Label(j2, i + 1, list.get(j2), arial12format));
                            //设置列宽
                            if (list.get(j2).length() <= 4) {
                                sheet.setColumnView(j2, list.get(j2).length() + 8);
                            } else {
                                sheet.setColumnView(j2, list.get(j2).length() + 5);
                            }
                        }
                        // Data rows get height 350, against 340 for the header row.
                        sheet.setRowView(i + 1, 350);

                    }
                }else if(type==1){
                    // Job rows have six columns: the name first, then five counts turned into
                    // text.
                    for (int i = 0; i < objList.size(); i++) {
                        JobStatisticCountVo record = (JobStatisticCountVo) objList.get(i);
                        list = new ArrayList<>();
                        list.add(record.getName());
                        list.add(String.valueOf(record.getUserNumber()));
                        list.add(String.valueOf(record.getAllCount()));
                        list.add(String.valueOf(record.getExeCount()));
                        list.add(String.valueOf(record.getMissedinspCount()));
                        list.add(String.valueOf(record.getQuesCount()));

                        for (int j2 = 0; j2 < list.size(); j2++) {
                            sheet.addCell(new Label(j2, i + 1, list.get(j2), arial12format));
                            //设置列宽
                            if (list.get(j2).length() <= 4) {
                                sheet.setColumnView(j2, list.get(j2).length() + 8);
                            } else {
                                sheet.setColumnView(j2, list.get(j2).length() + 5);
                            }
                        }
                        sheet.setRowView(i + 1, 350);

                    }
                }else if(type==2){
                    for (int i = 0; i < objList.size(); i++) {
                        UserStatisticCountVo record = (UserStatisticCountVo) objList.get(i);
                        list = new ArrayList<>();
                        list.add(record.getName());
                        // Sex code "2" is written as 男 and "1" as 女. null and any other code both
                        // become 未设置, and the null check comes first so that equals is never
                        // called on null.
                        if(record.getSex()==null){
                            list.add("未设置");
                        }else if(record.getSex().equals("2")){
                            list.add("男");
                        }else if(record.getSex().equals("1")){
                            list.add("女");
                        }else{
                            list.add("未设置");
                        }
                        list.add(String.valueOf(record.getJobPosName()));
                        list.add(String.valueOf(record.getAllCount()));
                        list.add(String.valueOf(record.getExeCount()));
                        list.add(String.valueOf(record.getMissedinspCount()));
                        list.add(String.valueOf(record.getQuesCount()));
                        // Person rows have seven columns, with the sex label and job position
                        // between the name and the four counts.
                        for (int j2 = 0; j2 < list.size(); j2++) {
                            sheet.addCell(new Label(j2, i + 1, list.get(j2), arial12format));
                            //设置列宽
                            if (list.get(j2).length() <= 4) {
                                sheet.setColumnView(j2, list.get(j2).length() + 8);
                            } else {
                                sheet.setColumnView(j2, list.get(j2).length() + 5);
                            }
                        }
                        sheet.setRowView(i + 1, 350);

                    }
                }

                writeBook.write();
                workbook.close();
                // written becomes true only after write() returns. The finally block can still set
                // it back if closing the output fails.
                written = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (writeBook != null) {
                    try {
                        writeBook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed close of the output workbook counts as a failed export, even
                        // though write() had returned.
                        written = false;
                    }
                }

                // The input stream is closed last, after the output workbook, and a failure here
                // does not change the result.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        return written;
    }
}
