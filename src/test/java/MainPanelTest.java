import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

// J3～J9：MainPanel の描画と動き
class MainPanelTest {
  MainPanel p = new MainPanel(800, 600);
  { p.timer.stop(); p.setSize(800, 600); }

  BufferedImage paint() {
    BufferedImage img = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
    p.paintComponent(img.getGraphics());
    return img;
  }

  int pixel(BufferedImage img, double[] point) {
    Polygon dot = p.project(new double[][] {point});
    return img.getRGB(dot.xpoints[0], dot.ypoints[0]) & 0xFFFFFF;
  }

  Set<Integer> shades(Face[] faces, int n, int[] cols, int col, int ray) {
    Set<Integer> set = new HashSet<>();
    for (int i = 0; i < n; i++) set.add(p.shade(cols == null ? col : cols[i], faces[i], ray).getRGB() & 0xFFFFFF);
    return set;
  }

  void press(int key) {
    p.keyPressed(new KeyEvent(p, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
  }

  void click(int x, int y) {
    p.mouseClicked(new MouseEvent(p, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
  }

  double[] burstAt(double x, double y, double z) {
    for (Object o : p.bursts) {
      double[] e = (double[]) o;
      if (p.distance(e[0] - x, e[1] - y, e[2] - z) < 1e-6) return e;
    }
    return null;
  }

  @Test
  void sceneShowsEveryObjectShadedAndNearerFacesOverFartherOnes() {
    BufferedImage img = paint();
    Set<Integer> seen = new HashSet<>();
    for (int y = 0; y < 600; y++) for (int x = 0; x < 800; x++) seen.add(img.getRGB(x, y) & 0xFFFFFF);

    assertEquals(MainPanel.SKY.getRGB() & 0xFFFFFF, img.getRGB(400, 0) & 0xFFFFFF);
    assertEquals(MainPanel.GROUND.getRGB() & 0xFFFFFF, img.getRGB(400, 599) & 0xFFFFFF);
    Set[] objects = {
      shades(p.hill.faces, p.hill.Fs, p.hill.col, 0, MainPanel.RAY),
      shades(p.building.faces, p.building.Fs, p.building.col, 0, MainPanel.RAY),
      shades(p.box.faces[1], p.box.Fs[1], p.box.col[1], 0, MainPanel.RAY),
      shades(new Face[] {p.box.mFaces[2]}, 1, null, 0xFFCC00, MainPanel.RAY),
      shades(p.craft.faces, p.craft.Fs, p.craft.col, 0, MainPanel.RAY),
    };
    for (Set shade : objects) assertTrue(shade.stream().anyMatch(seen::contains));
    assertTrue(objects[0].stream().filter(seen::contains).count() > 2); // 丘の面ごとに光の当たり方が違う
    for (Rock r : p.rocks) assertTrue(shades(r.faces, r.Fs, null, r.col, MainPanel.RAY).stream().anyMatch(seen::contains));
    for (Jet j : p.jets) assertTrue(shades(j.faces, j.Fs, j.col, 0, MainPanel.RAY).stream().anyMatch(seen::contains));


    // 岩 2 の真後ろに箱を置く（岩の方が先に描画要素に加えられる）
    Rock rock = p.rocks[2];
    p.box.CZ = rock.CZ * p.box.CX / rock.CX;
    p.box.vtxPos();
    img = paint();
    assertTrue(shades(rock.faces, rock.Fs, null, rock.col, MainPanel.RAY).contains(pixel(img, new double[] {rock.CX, 40, rock.CZ})));
  }

  @Test
  void aircraftFlyTheirCircuitsAndThePropellerTurns() {
    Jet jet = p.jets[1];
    double x = jet.CX, z = jet.CZ, beta = jet.beta;
    Craft craft = p.craft;
    Vertex tip = craft.propFaces[0].v[1];
    double[] before = {tip.rx - craft.propCX, tip.ry - craft.propCY, tip.rz - craft.propCZ};
    p.step();
    double[] after = {tip.rx - craft.propCX, tip.ry - craft.propCY, tip.rz - craft.propCZ};
    double cos = (before[0] * after[0] + before[1] * after[1] + before[2] * after[2])
        / p.distance(before[0], before[1], before[2]) / p.distance(after[0], after[1], after[2]);
    assertEquals(0.6, Math.acos(cos), 0.05);

    for (int i = 0; i < 18; i++) p.step();
    double x1 = jet.CX, z1 = jet.CZ;
    p.step();
    double[] c = p.course[2];
    assertEquals(beta + 20 * c[4] / c[2], jet.beta, 1e-9);
    assertEquals(c[4] * Math.cos(jet.beta), jet.CX - x1, 1e-9);
    assertEquals(-c[4] * Math.sin(jet.beta), jet.CZ - z1, 1e-9);
    assertTrue(p.distance(jet.CX - x, 0, jet.CZ - z) > 15 * c[4]);
    assertEquals(p.course[0][3] + 60 * Math.sin(p.count * 0.01), craft.CY, 1e-9);
    assertTrue(craft.ganma > 0);
  }

  @Test
  void cannonTurnsRisesAndFiresABallThatEndsOnTheGroundWithABurst() {
    press(KeyEvent.VK_LEFT);
    press(KeyEvent.VK_UP);
    press(KeyEvent.VK_SPACE);
    assertEquals(0.03, p.cannonBeta, 1e-9);
    assertEquals(0.23, p.cannonGanma, 1e-9);
    Sphere ball = (Sphere) p.balls.get(0);
    double[] v = (double[]) p.ballVel.get(0);
    assertEquals(MainPanel.BALL_SPEED * Math.cos(0.23) * Math.cos(0.03), v[0], 1e-9);
    assertEquals(MainPanel.BALL_SPEED * Math.sin(0.23), v[1], 1e-9);
    assertEquals(-MainPanel.BALL_SPEED * Math.cos(0.23) * Math.sin(0.03), v[2], 1e-9);
    assertEquals(MainPanel.CANNON_Y + 40 * Math.sin(0.23), ball.CY, 1e-9);

    double top = ball.CY, start = ball.CY;
    while (p.balls.contains(ball)) {
      p.step();
      top = Math.max(top, ball.CY);
    }
    assertTrue(top > start + 30); // 重力で上がって落ちる
    assertTrue(ball.CY <= ball.motherR);
    assertTrue(burstAt(ball.CX, 0, ball.CZ) != null);
  }

  @Test
  void aBallAtARockEndsThereWhileOneOverItFliesOn() {
    Rock rock = p.rocks[0];
    p.shoot(rock.CX - 50, 12, rock.CZ, 10, 0, 0);
    p.shoot(rock.CX - 50, 60, rock.CZ, 10, 0, 0);
    Sphere low = (Sphere) p.balls.get(0), high = (Sphere) p.balls.get(1);
    for (int i = 0; i < 8; i++) p.step();
    assertFalse(p.balls.contains(low));
    assertTrue(p.distance(low.CX - rock.CX, 0, low.CZ - rock.CZ) < 30);
    assertTrue(burstAt(low.CX, low.CY, low.CZ) != null);
    assertTrue(p.balls.contains(high));
    assertTrue(high.CX > rock.CX + 20);
  }

  @Test
  void sceneryStopsBallsOnlyInsideItsBounds() {
    Hill h = p.hill;
    assertTrue(p.hitScenery(h.CX, h.CY + h.motherR - 1, h.CZ, 5));
    assertFalse(p.hitScenery(h.CX, h.CY + h.motherR + 1, h.CZ, 5));
    double[] fc = h.faceCenter[3];
    Face hf = h.faces[3];
    assertEquals(10, h.distanceHP(fc[0] + 10 * hf.nx, fc[1] + 10 * hf.ny, fc[2] + 10 * hf.nz, fc, hf.nx, hf.ny, hf.nz), 1e-9);
    assertEquals(10, h.distanceHP(fc[0] - 10 * hf.nx, fc[1] - 10 * hf.ny, fc[2] - 10 * hf.nz, fc, new double[] {hf.nx, hf.ny, hf.nz}), 1e-9);
    // 岩：外側（代理の箱の外）は要素の近くでも当たらない
    Rock r = p.rocks[2];
    assertTrue(p.hitScenery(r.CX, 55, r.CZ, 5));
    double[] side = r.proxyFaceCenter[1];
    Face f = r.proxyFaces[1];
    assertFalse(p.hitScenery(side[0] + f.nx * 2, 10, side[2] + f.nz * 2, 5));
    // ビル：壁の内側で屋根の下だけ
    Building b = p.building;
    assertTrue(p.hitScenery(b.CX, b.height - 1, b.CZ, 5));
    assertFalse(p.hitScenery(b.CX, b.height + 1, b.CZ, 5));
    assertFalse(p.hitScenery(b.CX + 150, 50, b.CZ + 150, 5));
    // 箱
    assertTrue(p.hitScenery(p.box.CX, p.box.CY, p.box.CZ, 5));
    assertFalse(p.hitScenery(p.box.CX, p.box.CY + p.box.boxH / 2 + 1, p.box.CZ, 5));
  }

  @Test
  void aBallOnAJetLineBringsItDownToLieOnTheGround() {
    Jet jet = p.jets[0];
    // 翼端の上から下へ、1コマで翼端を跳び越える速さで撃つ（道筋の途中で当たる）
    Vertex v = jet.vertices[31];
    p.shoot(v.rx, v.ry + 15, v.rz, 0, -30, 0);
    jet.explPos(jet.jetPosX[0], jet.jetPosY[0], jet.jetPosZ[0]); // 爆発は最初の噴射口
    double[] engine = {jet.explCX, jet.explCY, jet.explCZ};
    p.step();
    assertEquals(MainPanel.FALL, p.state[1]);
    assertTrue(p.balls.isEmpty());
    assertTrue(burstAt(engine[0], engine[1], engine[2]) != null);

    double y = jet.CY;
    for (int i = 0; i < 200 && p.state[1] != MainPanel.LIE; i++) p.step();
    assertEquals(MainPanel.LIE, p.state[1]);
    assertTrue(y > jet.CY + 100);
    assertEquals(0, jet.lowestVtx.ry, 1e-9);
    assertEquals(0, jet.ganma, 0);
    assertEquals(0, jet.alpha, 0);
    double x = jet.CX;
    p.step();
    assertEquals(x, jet.CX, 0);
  }

  @Test
  void aBallHitsOnlyBesideALineSegmentAndNotFarAway() {
    Vertex a = new Vertex(), b = new Vertex();
    b.rx = 100;
    Line[] line = {new Line(a, b)};
    assertTrue(p.hitLines(line, 1, 50, 0, 0, 60, 50, 4, 0, 5));
    assertFalse(p.hitLines(line, 1, 500, 0, 0, 60, 50, 4, 0, 5)); // maxR の外
    assertFalse(p.hitLines(line, 1, 50, 0, 0, 60, 108, 0, 0, 5)); // 線分の端より先
  }

  @Test
  void aBallThroughThePropellerDiscHitsTheCraft() {
    Craft c = p.craft;
    Face disc = c.propProxyFaces[0];
    disc.setFaceNormal();
    double[] centre = disc.getFaceCenter();
    Sphere ball = new Sphere(5, 6, 8, 0);
    // 円盤の中心から 24 離れた所を、円盤を横切って進む
    double ox = c.vertices[c.leftVtx].rx - c.CX, oy = c.vertices[c.leftVtx].ry - c.CY, oz = c.vertices[c.leftVtx].rz - c.CZ;
    double d = p.distance(ox, oy, oz);
    ball.CX = centre[0] + 24 * ox / d + disc.nx * 10;
    ball.CY = centre[1] + 24 * oy / d + disc.ny * 10;
    ball.CZ = centre[2] + 24 * oz / d + disc.nz * 10;
    assertTrue(p.hitDisc(disc, ball.CX - disc.nx * 20, ball.CY - disc.ny * 20, ball.CZ - disc.nz * 20, ball));
    assertFalse(p.hitDisc(disc, ball.CX + disc.nx * 5, ball.CY + disc.ny * 5, ball.CZ + disc.nz * 5, ball));
    ball.CX += 10 * ox / d;
    ball.CY += 10 * oy / d;
    ball.CZ += 10 * oz / d;
    assertFalse(p.hitDisc(disc, ball.CX - disc.nx * 20, ball.CY - disc.ny * 20, ball.CZ - disc.nz * 20, ball));
  }

  @Test
  void aDroppedBombFallsNoseDownAndBurstsOnTheGround() {
    p.dropBomb(500, 300, 0, 0, 10);
    Bomb bomb = (Bomb) p.bombs.get(p.bombs.size() - 1);
    for (int i = 0; i < 100 && p.bombs.contains(bomb); i++) p.step();
    assertFalse(p.bombs.contains(bomb));
    assertTrue(bomb.ganma < -0.5);
    assertTrue(bomb.CX > 600);
    assertEquals(0, bomb.lowestVtx.ry, 1e-9);
    assertTrue(burstAt(bomb.CX, bomb.CY, bomb.CZ) != null);
  }

  @Test
  void clickSwitchesOnlyAPatternedBoxSide() {
    p.camera();
    Rectangle side = p.project(p.box.mFaces[2]).getBounds();
    Rectangle plain = p.project(p.box.mFaces[1]).getBounds();
    click((int) side.getCenterX(), (int) side.getCenterY());
    assertFalse(p.box.paintMethod[2]);
    click((int) side.getCenterX(), (int) side.getCenterY());
    assertTrue(p.box.paintMethod[2]);
    click((int) plain.getCenterX(), (int) plain.getCenterY());
    click(400, 2);
    assertTrue(p.box.paintMethod[2]);
    assertFalse(p.box.paintMethod[1]);
  }

  @Test
  void cockpitShowsThePanelAndTheClimbGaugeAndFiresAlongTheNose() {
    Craft c = p.craft;
    press(KeyEvent.VK_C);
    c.ganma = 0.3;
    c.Posture();
    BufferedImage img = paint();
    Set<Integer> panel = new HashSet<>();
    for (int i = 0; i < c.pnlFs; i++) panel.add(p.shade(c.pnlCol[i], c.pnlFaces[i], c.pnlRay[i]).getRGB() & 0xFFFFFF);
    for (int x = 300; x < 500; x += 50) assertTrue(panel.contains(img.getRGB(x, 590) & 0xFFFFFF));
    double y = c.ggBaseY + c.ggHeight * Math.sin(0.3);
    assertEquals(y, c.mdlGGY[6], 1e-9);
    assertEquals(y, c.mdlGGY[7], 1e-9);
    assertEquals(y + 0.5, c.mdlGGY[8], 1e-9);
    assertEquals(y - 0.5, c.mdlGGY[10], 1e-9);

    press(KeyEvent.VK_SPACE);
    double[] v = (double[]) p.ballVel.get(0);
    assertEquals(MainPanel.BALL_SPEED * Math.sin(0.3), v[1], 1e-9);
    assertEquals(MainPanel.BALL_SPEED * Math.cos(0.3) * Math.cos(c.beta), v[0], 1e-9);
    assertEquals(-MainPanel.BALL_SPEED * Math.cos(0.3) * Math.sin(c.beta), v[2], 1e-9);

    press(KeyEvent.VK_C);
    img = paint();
    assertEquals(MainPanel.GROUND.getRGB() & 0xFFFFFF, img.getRGB(400, 590) & 0xFFFFFF);
  }
}
