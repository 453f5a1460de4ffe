import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Robot;
import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// J1、J2：frameinfo.txt によるウィンドウの大きさと位置
class Cannon3DTest {
  File info = new File("frameinfo.txt");
  DisplayMode dm = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDisplayMode();

  @AfterEach
  void tearDown() {
    for (Frame f : Frame.getFrames()) f.dispose();
    info.delete();
  }

  Cannon3D start(String data) throws Exception {
    Files.writeString(info.toPath(), data);
    return restart();
  }

  Cannon3D restart() {
    Cannon3D.frameWidth = Cannon3D.frameHeight = Cannon3D.frameLeft = Cannon3D.frameTop = 0;
    return new Cannon3D();
  }

  void assertFrame(int width, int height, int left, int top) {
    assertEquals(width, Cannon3D.frameWidth);
    assertEquals(height, Cannon3D.frameHeight);
    assertEquals(left, Cannon3D.frameLeft);
    assertEquals(top, Cannon3D.frameTop);
  }

  @Test
  void startTakesSizeFromFrameinfoWithinLimits() throws Exception {
    Cannon3D frame = start("width=800,height=500,left=10,top=20,");
    assertEquals("キャノンボールあたれー3D", frame.getTitle());
    assertFrame(800, 500, 10, 20);
    assertEquals(new Dimension(800, 500), frame.getContentPane().getComponent(0).getPreferredSize());

    start("width=100,height=100,left=-5,top=99999,");
    assertFrame(696, 439, 0, 0);
    start("width=99999,height=99999,left=0,top=0,");
    assertFrame(dm.getWidth(), dm.getHeight() - 40, 0, 0);
    start("broken");
    assertFrame(dm.getWidth(), dm.getHeight() - 40, 0, 0);
  }

  @Test
  void closingWritesFrameinfoThatTheNextStartReads() throws Exception {
    info.delete();
    Cannon3D.main(new String[0]);
    Cannon3D frame = null;
    for (Frame f : Frame.getFrames()) if (f.isVisible()) frame = (Cannon3D) f;
    Robot robot = new Robot();
    robot.waitForIdle(); // 表示を待ってから動かす
    frame.setBounds(30, 40, 900, 600);
    robot.waitForIdle();
    frame.windowClosing(null);
    assertEquals("width=900,height=600,left=30,top=40,", Files.readString(info.toPath()));

    restart();
    assertFrame(900, 600, 30, 40);
  }
}
