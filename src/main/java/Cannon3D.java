/*
 * Main window of the program: it sizes and places a Swing frame from a saved geometry file, hosts
 * the MainPanel, and saves the geometry back when the window closes. The constructor reads the
 * screen size first because getData clamps the loaded values against it. main stores the frame in
 * a static field that setInfo and windowClosing read, so those work only after main has run. A
 * nested comparator orders depth records by distance.
 */
import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Comparator;

import javax.swing.JFrame;

public class Cannon3D extends JFrame implements WindowListener {

    /**
     * Frame geometry is static so the static setData and setInfo can reach it; all four values
     * start at 0 until getData reads the file.
     */
    private static Cannon3D frame; 
    public static int frameLeft;
    public static int frameTop;
    public static int frameWidth;
    public static int frameHeight;
    private static int DisplayWIDTH;
    private static int DisplayHEIGHT;


/**
*___________________________________________
*ObjDepthComparator() 奥行き順位ソート実施部
*___________________________________________
*/
static class ObjDepthComparator implements Comparator {
  public int compare(Object A, Object B) { // Object は ObjDepth
    // Larger distance sorts first, giving descending order; equal distances compare as 0.
    // Arguments that are not ObjDepth throw ClassCastException.
    if (((ObjDepth) A).distance < ((ObjDepth) B).distance) return 1;
    if (((ObjDepth) A).distance > ((ObjDepth) B).distance) return -1;
    return 0;
  }
}

/****************************************
*Cannon3D() メインフレーム外形設定部    
****************************************/
public Cannon3D() {
  // Screen size must be known before getData, which clamps against it.
  GraphicsDevice gs = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
  DisplayMode dm = gs.getDisplayMode();
  DisplayWIDTH = dm.getWidth();
  DisplayHEIGHT = dm.getHeight();
  setTitle("キャノンボールあたれー3D");
  getData();  // frameinfo.txt からメイン画面のサイズ・位置を取得
  setSize(frameWidth, frameHeight);
  setLocation(frameLeft, frameTop);
  MainPanel mainPanel = new MainPanel(Cannon3D.frameWidth, Cannon3D.frameHeight);
  getContentPane().add(mainPanel);
  // pack() sizes the frame to the preferred size of its contents, replacing the size set just
  // above.
  pack();
  addWindowListener(this);
}

public static void main(String[] args) {
  frame = new Cannon3D();
  frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  frame.setVisible(true);
}

/**
*setInfo() フレーム幅、高さ、位置→frameinfo.txt出力
*/
public static void setInfo() {
  // Reads the live geometry from the frame that main created.
  frameLeft = frame.getX();
  frameTop = frame.getY();
  frameWidth = frame.getWidth();
  frameHeight = frame.getHeight();
  setData(); // frameLeft, frameTop, frameWidth, frameHeight をファイル出力
}

/**
* フレーム幅、高さ、位置を文字列連結し frameinfo.txt に書き込む
*/
public static void setData() {
  try {
    // Overwrites one line in the order width, height, left, top, e.g.
    // width=800,height=600,left=10,top=20, including the trailing comma that getData uses as the
    // end of top. IO errors are only printed.
    BufferedWriter out = new BufferedWriter(new FileWriter("frameinfo.txt"));
    String frameLeftString = "left=" + (Integer.toString(frameLeft)) + ",";
    String frameTopString = "top=" + (Integer.toString(frameTop)) + ",";
    String frameWidthString = "width=" + (Integer.toString(frameWidth)) + ",";
    String frameHeightString = "height=" + (Integer.toString(frameHeight)) + ",";
    String frameData = frameWidthString + frameHeightString + frameLeftString + frameTopString ;
    out.write(frameData);
    out.close();
    System.out.println("set=" + frameData);
  } catch (IOException e) {
    e.printStackTrace();
  }
}  
      
/**
*　getData() frameinfo.txt からフレーム幅、高さ、位置を読み取りセットする    
*/
public void getData(){
  try (BufferedReader in = new BufferedReader(new FileReader("frameinfo.txt"))) {
        String str;
        while ((str = in.readLine()) != null) {
          // Values are taken by position, not by key: each runs from the next '=' to the following
          // ','. For width=800,height=600,left=10,top=20, the first value spans indices 6 to 8.
          // With several lines the last one wins; a missing file or bad number is only printed,
          // and earlier values stay in place.
          int i = str.indexOf("=") + 1;
          int j = str.indexOf(",", i);
          frameWidth = Integer.parseInt(str.substring(i, j));
          i = str.indexOf("=", j) + 1;
          j = str.indexOf(",", i);
          frameHeight = Integer.parseInt(str.substring(i, j));
          i = str.indexOf("=", j) + 1;
          j = str.indexOf(",", i);
          frameLeft = Integer.parseInt(str.substring(i, j));
          i = str.indexOf("=", j) + 1;
          frameTop  = Integer.parseInt(str.substring(i, str.indexOf(",", i)));

          System.out.println("get=" + str);
        }
      
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (NumberFormatException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
   // ディスプレイサイズに合わせた最大最小値の制限
  if(frameWidth == 0) frameWidth = DisplayWIDTH;
  else if(frameWidth < 696) { frameWidth = 696; }
  else if(frameWidth > DisplayWIDTH) { frameWidth = DisplayWIDTH; }
  if(frameHeight == 0) frameHeight = DisplayHEIGHT - 40;
  else if(frameHeight < 439) { frameHeight = 439 ;}
  else if(frameHeight >  DisplayHEIGHT - 40) { frameHeight = DisplayHEIGHT - 40; }
  if(frameLeft < 0 || frameLeft > DisplayWIDTH) { frameLeft = 0 ;}
  if(frameTop < 0 || frameTop > DisplayHEIGHT) { frameTop = 0 ;}
}


/**
*メインフレームの開始・終了時のWindowListener実装部    
*/
public void windowOpened(WindowEvent arg0) { }
/**
 * Saves the current geometry on a close request, using the same steps as setInfo, so the next
 * start reopens the window the same way.
 */
public void windowClosing(WindowEvent arg0) {
  frameLeft = frame.getX();
  frameTop = frame.getY();
  frameWidth = frame.getWidth();
  frameHeight = frame.getHeight();
  setData(); // frameLeft, frameTop, frameWidth, frameHeight をファイル出力
}

public void windowClosed(WindowEvent arg0) { }
public void windowIconified(WindowEvent arg0) { }
public void windowDeiconified(WindowEvent arg0) { }
public void windowActivated(WindowEvent arg0) { }
public void windowDeactivated(WindowEvent arg0) { }
}
